/*
 * Dialog fragment that runs one permission request for a PermissionSource and reports the result
 * to its PermissionResultListener. newInstance packs the list, rationale text and source into
 * arguments; show adds the fragment, and onCreate filters out permissions already held and asks
 * for the rest through EasyPermissionUtils. The system answer comes back via
 * onRequestPermissionsResult into onPermissionsGranted or onPermissionsDenied; a permanent denial
 * hands over to PermissionAppActivity, whose result returns by bus event. Results end in
 * finishWithResult, which calls the listener and dismisses the fragment.
 */
package base.sys.permission.utils;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import base.common.utils.CheckUtils;
import base.sys.permission.PermissionSource;

import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.micosocket.SocketManager;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import lib.basement.R;

import library.easypermission.EasyPermissionUtils;

/**
 * 处理流程:
 * 1.支持的权限进行授权检查,如已授权,直接回调
 * 2.如未授权或部分授权,执行未授权的权限申请
 * 3.权限申请回调(授权成功、失败)
 * 3.1 授权通过
 * 3.2 授权拒绝(包括拒绝、始终拒绝并不在提示)
 * 3.3 授权始终拒绝,Dialog提示前往设置(Activity dialog)
 *
 * 中间的activity通过Otto广播把结果返回给fragment
 */
public class PermissionDialogFragment extends AppCompatDialogFragment
        implements EasyPermissionUtils.PermissionCallbacks, SocketManager.SocketListener {

    /**
     * Requested permissions not yet held when onCreate ran; onPermissionsGranted needs all of them
     * before reporting success.
     */
    private List<String> pendingPermissions = new ArrayList<>();
    private PermissionResultListener callback;
    private PermissionSource permissionSource;

    /**
     * Empty lists and blank content are not stored; the source is always stored and read back in
     * onCreate.
     */
    public static PermissionDialogFragment newInstance(PermissionSource permissionSource, String fromContent, ArrayList<String> allPermissions) {
        PermissionDialogFragment fd = new PermissionDialogFragment();
        Bundle args = new Bundle();
        if (!CheckUtils.isEmptyCollection(allPermissions))
            args.putStringArrayList("permission", allPermissions);
        if (!CheckUtils.isBlank(fromContent))
            args.putString("content", fromContent);
        args.putSerializable("source", permissionSource);
        fd.setArguments(args);
        return fd;
    }

    /**
     * isShowGaint is false only when no system prompt was needed; the listener is skipped if
     * setCallback has not been called, so the callback must be set before show, since onCreate can
     * finish immediately.
     */
    private void finishWithResult(boolean isGaintSuccess, boolean isShowGaint) {
        //回调时检查callback不能为null
        if (CheckUtils.isNotNull(callback)) {
            PermissionLog.debug("onResult:" + isGaintSuccess + ",isShowGaint:" + isShowGaint + ",permSource:" + permissionSource);
            callback.dispatchResult(isGaintSuccess, isShowGaint, permissionSource);
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        PermissionLog.debug("onPermissionsGranted:" + perms);
        //这里有部分权限同意授权,应要检查是否都已申请
        boolean allPermsGranted = true;
        // A grant callback covering only some pending permissions reports nothing here; the
        // missing ones are only logged.
        for (String pd : pendingPermissions) {
            if (!perms.contains(pd)) {
                allPermsGranted = false;
                PermissionLog.debug("onPermissionsGranted no:" + pd);
            }
        }
        if (allPermsGranted) {
            finishWithResult(true, true);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        PermissionLog.debug("onPermissionsDenied:" + perms);
        // When some permission is marked never ask again, the explanation activity takes over and
        // this fragment waits for its result; otherwise denial is reported at once with
        // isShowGaint true.
        if (EasyPermissionUtils.somePermissionPermanentlyDenied(this, perms)) {
            PermissionLog.debug("onPermissionsDenied somePermissionPermanentlyDenied:" + perms);
            //1.并拒绝并且不在提示,弹框提示用户前去设置,
            //Fragment要附属于Activity,所以这里要求Activity不能为null,否则fragment不应该存在
            if (CheckUtils.isNotNull(getActivity())
                    || CheckUtils.isEmptyCollection(perms)) {
                PermissionAppActivity.start(getActivity(), new ArrayList<>(perms));
            } else {//外部传递进来的Fragment有问题
                PermissionLog.debug("onPermissionsDenied getActivity is null");
                //2.拒接并且不弹框提示,可以向用户加入第三方提示,让APP不处理任何业务,或者Default跳过业务
                finishWithResult(false, true);
            }
        } else {
            //直接返回,让app处理不允许的业务,可以加入自身的提示,这样点心流畅
            finishWithResult(false, true);
        }
    }

    public void setCallback(PermissionResultListener callback) {
        this.callback = callback;
    }

    /**
     * Pending transactions run first so isAdded reflects earlier adds, preventing a second add of
     * the same instance; failures, such as committing after state is saved, are only logged.
     */
    public void show(FragmentManager manager) {
        try {
            manager.executePendingTransactions();
            if (!isAdded()) {
                manager.beginTransaction().add(
                        this,
                        PermissionDialogFragment.class.getName()).commit();
            }
        } catch (Throwable e) {
            PermissionLog.error(e);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The socket listener lives from attach to detach, while the bus registration lives from
        // create to destroy; both can deliver a result to this fragment.
        SocketManager.getInstance().addListener(this, SocketManager.PERMISSION_RESULT_EVENT);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BusUtils.registerEvent(this);

        List<String> permissions = getArguments().getStringArrayList("permission");
        permissionSource = (PermissionSource)getArguments().getSerializable("source");
        String content = getArguments().getString("content");
        PermissionLog.debug("onCreate permissions:" + permissions);
        if (CheckUtils.isEmptyCollection(permissions)) {
            PermissionLog.debug("onCreate permissions is empty");
            finishWithResult(true, false);
        } else {
            //查询拒绝的权限
            for (String p : permissions) {
                // Checks each permission on its own so only the missing ones are asked for.
                if (!EasyPermissionUtils.hasPermissions(getContext(), p)) {
                    pendingPermissions.add(p);
                }
            }

            //如果为空集合,说明申请的权限都有了,直接回调
            if (CheckUtils.isEmptyCollection(pendingPermissions)) {
                PermissionLog.debug("hasPermissions:" + permissions);
                finishWithResult(true, false);
            } else {//能进到这里的权限,其中包含未申请的权限
                PermissionLog.debug("requestPermissions:" + pendingPermissions);
                // Requests only the missing permissions with request code 0 and the content string
                // as rationale; the answer arrives in onRequestPermissionsResult.
                EasyPermissionUtils.requestPermissions(this, content, 0, permissionSource,
                        pendingPermissions.toArray(new String[pendingPermissions.size()]));
            }
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Dialog window without a title and, from KitKat, with a translucent status bar; the
        // content is an empty FrameLayout with id root.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setId(R.id.root);
        return root;
    }

    @Override
    public void onDestroy() {
        BusUtils.unregisterEvent(this);
        PermissionLog.debug("onPermAppResult onDestroy");
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        SocketManager.getInstance().removeListener(this, SocketManager.PERMISSION_RESULT_EVENT);
    }


    /**
     * Receives the outcome PermissionAppActivity posts and reports it with isShowGaint true.
     */
    @Subscribe
    public void onPermAppResult(PermissionResultEvent permissionResultEvent) {
        PermissionLog.debug("onPermAppResult:" + permissionResultEvent.isGranted());
        finishWithResult(permissionResultEvent.isGranted(), true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionLog.debug("onRequestPermissionsResult");
        // Hands the raw grant results to EasyPermissionUtils, which calls back
        // onPermissionsGranted or onPermissionsDenied on this fragment.
        EasyPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onSocketEvent(int cmd, Object... args) {
        if (cmd == SocketManager.PERMISSION_RESULT_EVENT) {
            // args[0] must be a Boolean; a null or other type fails on the cast or unboxing.
            finishWithResult((Boolean) args[0], true);
        }
    }
}
