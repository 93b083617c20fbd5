package app.binding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    /** Each binding inflates its own layout and holds every view it binds, all inside that layout. */
    @Test
    public void bindingsInflateTheirLayoutsAndFindEachViewTheyBind() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        Class<?>[] bindings = {AlertDialogBinding.class, ActivityBigImgBinding.class,
                ScoreBoardBinding.class, ProfileIntimacyRelationBinding.class, RankListTabItemBinding.class};
        for (Class<?> type : bindings) {
            Object binding = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, new FrameLayout(activity), false);
            View root = ((ViewBinding) binding).getRoot();
            assertNotNull(type.getSimpleName(), root);
            int views = 0;
            for (Field field : type.getFields()) {
                if (View.class.isAssignableFrom(field.getType())) {
                    View view = (View) field.get(binding);
                    String name = type.getSimpleName() + "." + field.getName();
                    assertNotNull(name, view);
                    assertTrue(name, view == root || view.getParent() != null && isInside(view, root));
                    views++;
                }
            }
            assertTrue(type.getSimpleName(), views > 0);
        }
    }

    private static boolean isInside(View view, View root) {
        for (Object p = view; p instanceof View; p = ((View) p).getParent()) {
            if (p == root) {
                return true;
            }
        }
        return false;
    }
}
