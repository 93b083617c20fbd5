/*
 * Stores typed key-value data for a store named by the subclass, either in a private
 * SharedPreferences file or, when isMMKVEnabled is overridden to return true, in a multi-process
 * MMKV instance with the same ID. Each put, get, remove and clear checks the mode flags in a fixed
 * order: SharedPreferences-only, then MMKV-only, then both stores, and otherwise
 * SharedPreferences. Change listeners sit in a weak map; SharedPreferences notifies them through
 * an adapter, while MMKV writes made through this class notify them via onDataChanged. The mmkv
 * field is set only at construction, so the MMKV paths need the mode to stay fixed afterwards.
 */
package com.lanvalix.storage

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Base64
import com.lanvalix.storage.Storage.OnChangeListener
import com.tencent.mmkv.MMKV
import java.lang.ref.WeakReference
import java.util.WeakHashMap

abstract class BaseStorage(context: Context) : Storage {

    /**
     * Opened in every mode, so getAll, contains and the no-argument import can still reach data in
     * the SharedPreferences file.
     */
    private val mSharedPreferences: SharedPreferences
    /**
     * Stays null unless initMMKV ran with MMKV or dual mode on; every mmkv!! below assumes that
     * mode.
     */
    private var mmkv: MMKV? = null
    /**
     * Guards mListeners across registration, unregistration and onDataChanged notification.
     */
    private val mLock = Any()
    /**
     * Keys are the caller's listeners, held weakly so registering does not keep them alive. Values
     * are the adapters, held strongly here because SharedPreferences keeps its own listeners only
     * weakly and would otherwise drop them.
     */
    private val mListeners = WeakHashMap<OnChangeListener?, SharedPreferences.OnSharedPreferenceChangeListener>()

    /**
     * Runs getStorageName and isMMKVEnabled from the constructor, so subclass overrides run before
     * the subclass's own properties are initialized and must not depend on them.
     */
    init {
        // For example, getStorageName() returning "user" gives the file name and MMKV ID
        // "sp_file_user".
        val shareName = String.format("sp_file_%s", getStorageName())
        checkShareName(shareName)
        mSharedPreferences = context.getSharedPreferences(shareName, Context.MODE_PRIVATE)
        initMMKV(context, shareName)
    }

    private fun initMMKV(context: Context, shareName: String) {
        // Leaves mmkv null and the MMKV library uninitialized when neither MMKV mode is on.
        if (!enableBothSpAndMMKV() && !isMMKVEnabled()) {
            return
        }
        // MMKV.initialize must run once per process before an instance is opened; the companion
        // flag shares this across all subclasses.
        if (!mmkvInitialized) {
            MMKV.initialize(context)
            mmkvInitialized = true
        }
        // Multi-process mode lets other processes open the same ID, but their writes never reach
        // onDataChanged in this process.
        mmkv = MMKV.mmkvWithID(shareName, MMKV.MULTI_PROCESS_MODE)
    }

    private fun checkShareName(shareName: String?) {
        require(!TextUtils.isEmpty(shareName)) { "name of mSharedPreferences should not be null or empty" }
    }

    /**
     * Becomes part of the file name and MMKV ID, so it must stay the same across launches for
     * stored data to be found again.
     */
    protected abstract fun getStorageName(): String

    /**
     * 是否启用 MMKV, 默认不开启;
     * 可以通过重写这个接口控制开关
     *
     * @return true 启用.
     * 注意: 此时启用 mmkv 存储数据, 遗留的 sp 中旧的数据, 必须通过调用 [importFromSharedPreferences] 手动导入.
     */
    open fun isMMKVEnabled(): Boolean {
        // Read at construction and again on every call, so an override should return a constant;
        // switching to true later would throw at mmkv!! because no instance was opened.
        return false
    }

    /**
     * 是否同时存储数据到MMKV和SharedPreferences, 当前固定返回 false;
     * 启用的情况下, 读取数据时若只有 mmkv 中存在该 key, 会将读取到的数据写回 sp.
     */
    fun enableBothSpAndMMKV(): Boolean {
        return false
    }

    /**
     * 是否只使用 SharedPreferences, 当前固定返回 false
     */
    fun isSharedPreferencesOnly(): Boolean {
        return false
    }

    /**
     * Every put follows this dispatch: the first mode flag that is true wins, and with all flags
     * false the value goes to SharedPreferences through apply.
     */
    override fun putBoolean(key: String?, value: Boolean) {
        if (isSharedPreferencesOnly()) {// 0 只使用 SP
            putSpBoolean(key, value)
            return
        }
        // In MMKV-only mode the write skips SharedPreferences entirely, so old SharedPreferences
        // data shows up only after importFromSharedPreferences.
        if (isMMKVEnabled()) {// 1 只使用 MMKV
            putMMKVBoolean(key, value)
            return
        }
        if (enableBothSpAndMMKV()) {// 2 SP 和 MMKV 都使用到了
            putSpBoolean(key, value)
            putMMKVBoolean(key, value)
            return
        }

        putSpBoolean(key, value)
    }

    override fun putInt(key: String?, value: Int) {
        if (isSharedPreferencesOnly()) {// 0 只使用 SP
            putSpInt(key, value)
            return
        }
        if (isMMKVEnabled()) {// 1 只使用 MMKV
            putMMKVInt(key, value)
            return
        }
        if (enableBothSpAndMMKV()) {// 2 SP 和 MMKV 都使用到了
            putSpInt(key, value)
            putMMKVInt(key, value)
            return
        }

        putSpInt(key, value)
    }

    override fun putLong(key: String?, value: Long) {
        if (isSharedPreferencesOnly()) {// 0 只使用 SP
            putSpLong(key, value)
            return
        }
        if (isMMKVEnabled()) {// 1 只使用 MMKV
            putMMKVLong(key, value)
            return
        }
        if (enableBothSpAndMMKV()) {// 2 SP 和 MMKV 都使用到了
            putSpLong(key, value)
            putMMKVLong(key, value)
            return
        }

        putSpLong(key, value)
    }

    override fun putFloat(key: String?, value: Float) {
        if (isSharedPreferencesOnly()) {// 0 只使用 SP
            putSpFloat(key, value)
            return
        }
        if (isMMKVEnabled()) {// 1 只使用 MMKV
            putMMKVFloat(key, value)
            return
        }
        if (enableBothSpAndMMKV()) {// 2 SP 和 MMKV 都使用到了
            putSpFloat(key, value)
            putMMKVFloat(key, value)
            return
        }

        putSpFloat(key, value)
    }

    override fun putString(key: String?, value: String?) {
        if (isSharedPreferencesOnly()) {// 0 只使用 SP
            putSpString(key, value)
            return
        }
        if (isMMKVEnabled()) {// 1 只使用 MMKV
            putMMKVString(key, value)
            return
        }
        if (enableBothSpAndMMKV()) {// 2 SP 和 MMKV 都使用到了
            putSpString(key, value)
            putMMKVString(key, value)
            return
        }

        putSpString(key, value)
    }

    override fun putStringSet(key: String?, values: Set<String>?) {
        if (isSharedPreferencesOnly()) {// 0 只使用 SP
            putSpStringSet(key, values)
            return
        }
        if (isMMKVEnabled()) {// 1 只使用 MMKV
            putMMKVStringSet(key, values)
            return
        }
        if (enableBothSpAndMMKV()) {// 2 SP 和 MMKV 都使用到了
            putSpStringSet(key, values)
            putMMKVStringSet(key, values)
            return
        }

        putSpStringSet(key, values)
    }

    /**
     * Reads pick the store the same way; in dual mode a key found only in MMKV is copied back into
     * SharedPreferences, so later reads and contains can rely on SharedPreferences alone.
     */
    override fun getBoolean(key: String?, defValue: Boolean): Boolean {
        if (isSharedPreferencesOnly()) {// 0 只使用 SP
            return getSpBoolean(key, defValue)
        }
        if (isMMKVEnabled()) {// 1 只使用 MMKV
            return getMMKVBoolean(key, defValue)
        }
        if (enableBothSpAndMMKV()) {// 2 SP 和 MMKV 都使用到了
            // Checked first, so a key absent from both stores returns defValue without writing
            // anything.
            if (notContainsKey(key)) {
                return defValue
            }
            // only mmkv contains key
            if (notContainsSPKey(key)) {
                // defValue is not used in practice here because MMKV holds the key; the copy makes
                // the next read take the plain SharedPreferences path.
                val mmkvValue = getMMKVBoolean(key, defValue)
                putSpBoolean(key, mmkvValue)
                return mmkvValue
            }
        }

        // In dual mode this is reached when SharedPreferences already has the key, so its value
        // wins over a different MMKV value.
        return getSpBoolean(key, defValue)
    }

    override fun getInt(key: String?, defValue: Int): Int {
        if (isSharedPreferencesOnly()) {// 0 只使用 SP
            return getSpInt(key, defValue)
        }
        if (isMMKVEnabled()) {// 1 只使用 MMKV
            return getMMKVInt(key, defValue)
        }
        if (enableBothSpAndMMKV()) {// 2 SP 和 MMKV 都使用到了
            if (notContainsKey(key)) {
                return defValue
            }
            // only mmkv contains key
            if (notContainsSPKey(key)) {
                val mmkvValue = getMMKVInt(key, defValue)
                putSpInt(key, mmkvValue)
                return mmkvValue
            }
        }

        return getSpInt(key, defValue)
    }

    override fun getLong(key: String?, defValue: Long): Long {
        if (isSharedPreferencesOnly()) {// 0 只使用 SP
            return getSpLong(key, defValue)
        }
        if (isMMKVEnabled()) {// 1 只使用 MMKV
            return getMMKVLong(key, defValue)
        }
        if (enableBothSpAndMMKV()) {// 2 SP 和 MMKV 都使用到了
            if (notContainsKey(key)) {
                return defValue
            }
            // only mmkv contains key
            if (notContainsSPKey(key)) {
                val mmkvValue = getMMKVLong(key, defValue)
                putSpLong(key, mmkvValue)
                return mmkvValue
            }
        }

        return getSpLong(key, defValue)
    }

    override fun getFloat(key: String?, defValue: Float): Float {
        if (isSharedPreferencesOnly()) {// 0 只使用 SP
            return getSpFloat(key, defValue)
        }
        if (isMMKVEnabled()) {// 1 只使用 MMKV
            return getMMKVFloat(key, defValue)
        }
        if (enableBothSpAndMMKV()) {// 2 SP 和 MMKV 都使用到了
            if (notContainsKey(key)) {
                return defValue
            }
            // only mmkv contains key
            if (notContainsSPKey(key)) {
                val mmkvValue = getMMKVFloat(key, defValue)
                putSpFloat(key, mmkvValue)
                return mmkvValue
            }
        }

        return getSpFloat(key, defValue)
    }

    override fun getString(key: String?, defValue: String?): String? {
        if (isSharedPreferencesOnly()) {// 0 只使用 SP
            return getSpString(key, defValue)
        }
        if (isMMKVEnabled()) {// 1 只使用 MMKV
            return getMMKVString(key, defValue)
        }
        if (enableBothSpAndMMKV()) {// 2 SP 和 MMKV 都使用到了
            if (notContainsKey(key)) {
                return defValue
            }
            // only mmkv contains key
            if (notContainsSPKey(key)) {
                val mmkvValue = getMMKVString(key, defValue)
                putSpString(key, mmkvValue)
                return mmkvValue
            }
        }
        return getSpString(key, defValue)
    }

    override fun getStringSet(key: String?, defValues: Set<String>?): Set<String>? {
        if (isSharedPreferencesOnly()) {// 0 只使用 SP
            return getSpStringSet(key, defValues)
        }
        if (isMMKVEnabled()) {// 1 只使用 MMKV
            return getMMKVStringSet(key, defValues)
        }
        if (enableBothSpAndMMKV()) {// 2 SP 和 MMKV 都使用到了
            if (notContainsKey(key)) {
                return defValues
            }
            // only mmkv contains key
            if (notContainsSPKey(key)) {
                val mmkvValue = getMMKVStringSet(key, defValues)
                // A null set here is handed to SharedPreferences, which treats putting null as
                // removing the key.
                putSpStringSet(key, mmkvValue)
                return mmkvValue
            }
        }

        return getSpStringSet(key, defValues)
    }

    override fun getBytes(key: String?): ByteArray {
        // A missing key falls back to the empty-string default before decoding; the DEFAULT flag
        // matches the one setBytes encodes with.
        val str = getString(key, "")
        return Base64.decode(str, Base64.DEFAULT)
    }

    override fun getAll(): Map<String, *> {
        if (isSharedPreferencesOnly()) {
            return mSharedPreferences.all
        }
        if (isMMKVEnabled()) {
            // mmkv 底层做了类型擦除,所以没有实现,希望使用者手动调用 allKeys 来处理
            throw UnsupportedOperationException("use allKeys() instead, getAll() not implement because type-erasure inside mmkv")
        }
        // Dual and fallback modes answer from SharedPreferences, which dual-mode reads keep
        // filled.
        return mSharedPreferences.all
    }

    override fun setBytes(key: String?, value: ByteArray?) {
        // A null array becomes a null string, which SharedPreferences treats as removing the key.
        var str: String? = null
        value?.let {
            str = Base64.encodeToString(it, Base64.DEFAULT)
        }
        putString(key, str)
    }

    override fun remove(key: String?) {
        if (isSharedPreferencesOnly()) {// 0 只使用 SP
            removeSp(key)
            return
        }
        if (isMMKVEnabled()) {// 1 只使用 MMKV
            // removeMMKV notifies listeners even when the key was not present.
            removeMMKV(key)
            return
        }
        if (enableBothSpAndMMKV()) {// 2 SP 和 MMKV 都使用到了
            removeSp(key)
            removeMMKV(key)
            return
        }

        removeSp(key)
    }

    override fun contains(key: String?): Boolean {
        if (isSharedPreferencesOnly()) {// 0 只使用 SP
            return containsSPKey(key)
        }
        if (isMMKVEnabled()) {// 1 只使用 MMKV
            // Keys left only in the SharedPreferences file report false here until they are
            // imported.
            return mmkv!!.contains(key)
        }

        // 同时使用 SP 和 MMKV 时, 读写都会同步到 sp, 判断是否存在只要判断 sp 即可
        return containsSPKey(key)
    }

    override fun clear() {
        if (isSharedPreferencesOnly()) {// 0 只使用 SP
            // clearSp uses commit, so the file is emptied synchronously before clear returns,
            // unlike clearSharedPreferences.
            clearSp()
            return
        }
        if (isMMKVEnabled()) {// 1 只使用 MMKV
            clearMMKV()
            return
        }
        if (enableBothSpAndMMKV()) {// 2 SP 和 MMKV 都使用到了
            clearSp()
            clearMMKV()
            return
        }

        clearSp()
    }

    /**
     * Returns null unless MMKV-only mode is on, so clearMMKV has no keys to report in dual mode.
     */
    override fun allKeys(): Array<out String>? {
        if (isMMKVEnabled()) {
            return mmkv!!.allKeys()
        }
        return null
    }

    /**
     * Copies the given preferences into MMKV only in MMKV-only mode and does nothing in every
     * other mode.
     */
    override fun importFromSharedPreferences(preferences: SharedPreferences?) {
        if (isSharedPreferencesOnly()) {
            return
        }
        if (isMMKVEnabled()) {
            mmkv!!.importFromSharedPreferences(preferences)
        }
    }

    /**
     * Migrates this store's own SharedPreferences file into MMKV, the step the isMMKVEnabled note
     * requires after enabling MMKV.
     */
    override fun importFromSharedPreferences() {
        if (isSharedPreferencesOnly()) {
            return
        }
        if (isMMKVEnabled()) {
            mmkv!!.importFromSharedPreferences(mSharedPreferences)
        }

    }

    /**
     * The listener is recorded first so onDataChanged can reach it in MMKV mode; in
     * SharedPreferences modes the adapter is also registered with the file, which then calls it on
     * each change.
     */
    override fun registerOnSharedPreferenceChangeListener(listener: OnChangeListener?) {
        val spListener = SpListenerAdapter(this, listener)
        synchronized(mLock) { mListeners.put(listener, spListener) }
        if (isSharedPreferencesOnly()) {
            mSharedPreferences.registerOnSharedPreferenceChangeListener(spListener)
        }
        if (isMMKVEnabled()) {

            // mmkv 不能直接监听, 只在通过本类方法修改数据时由 onDataChanged() 通知

        } else {
            mSharedPreferences.registerOnSharedPreferenceChangeListener(spListener)
        }
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: OnChangeListener?) {
        var spListener: SharedPreferences.OnSharedPreferenceChangeListener? = null
        // Removing the entry drops the only strong reference this class holds to the adapter.
        synchronized(mLock) { spListener = mListeners.remove(listener) }
        if (isSharedPreferencesOnly()) {
            mSharedPreferences.unregisterOnSharedPreferenceChangeListener(spListener)
        }
        if (isMMKVEnabled()) {

            // mmkv 不能直接监听, 只在通过本类方法修改数据时由 onDataChanged() 通知

        } else {
            mSharedPreferences.unregisterOnSharedPreferenceChangeListener(spListener)
        }
    }

    override fun clearSharedPreferences() {
        // Uses apply, so the disk write is asynchronous, and clears only SharedPreferences
        // whatever the mode.
        edit().clear().apply()
    }

    private fun clearSp() {
        edit().clear().commit()
    }

    private fun clearMMKV() {
        // Keys are captured before clearing so each removed key can be reported; outside MMKV-only
        // mode allKeys gives null and no listener is called.
        val keys = allKeys()
        mmkv!!.clear()
        keys?.forEach { key -> onDataChanged(key) }
    }

    private fun containsSPKey(key: String?): Boolean {
        return mSharedPreferences.contains(key)
    }

    private fun notContainsSPKey(key: String?): Boolean {
        return !mSharedPreferences.contains(key)
    }

    private fun notContainsMMKVKey(key: String?): Boolean {
        return !mmkv!!.contains(key)
    }

    private fun notContainsKey(key: String?): Boolean {
        // Only called in dual mode, where mmkv is non-null; true only when neither store has the
        // key.
        return notContainsSPKey(key) && notContainsMMKVKey(key)
    }

    private fun edit(): SharedPreferences.Editor {
        return mSharedPreferences.edit()
    }

    private fun getSpBoolean(key: String?, defValue: Boolean): Boolean {
        return mSharedPreferences.getBoolean(key, defValue)
    }

    private fun getSpInt(key: String?, defValue: Int): Int {
        return mSharedPreferences.getInt(key, defValue)
    }

    private fun getSpLong(key: String?, defValue: Long): Long {
        return mSharedPreferences.getLong(key, defValue)
    }

    private fun getSpFloat(key: String?, defValue: Float): Float {
        return mSharedPreferences.getFloat(key, defValue)
    }

    private fun getSpString(key: String?, defValue: String?): String? {
        return mSharedPreferences.getString(key, defValue)
    }

    private fun getSpStringSet(key: String?, defValues: Set<String>?): Set<String>? {
        return mSharedPreferences.getStringSet(key, defValues)
    }

    private fun getMMKVBoolean(key: String?, defValue: Boolean): Boolean {
        val mmkv = mmkv
        return mmkv!!.getBoolean(key, defValue)
    }

    private fun getMMKVInt(key: String?, defValue: Int): Int {
        return mmkv!!.getInt(key, defValue)
    }

    private fun getMMKVLong(key: String?, defValue: Long): Long {
        return mmkv!!.getLong(key, defValue)
    }

    private fun getMMKVFloat(key: String?, defValue: Float): Float {
        return mmkv!!.getFloat(key, defValue)
    }

    private fun getMMKVString(key: String?, defValue: String?): String? {
        return mmkv!!.getString(key, defValue)
    }

    private fun getMMKVStringSet(key: String?, defValues: Set<String>?): Set<String>? {
        return mmkv!!.getStringSet(key, defValues)
    }

    /**
     * Every SharedPreferences write uses apply: reads see the value at once while the disk write
     * happens in the background.
     */
    private fun putSpBoolean(key: String?, value: Boolean) {
        edit().putBoolean(key, value).apply()
    }

    private fun putSpInt(key: String?, value: Int) {
        edit().putInt(key, value).apply()
    }

    private fun putSpLong(key: String?, value: Long) {
        edit().putLong(key, value).apply()
    }

    private fun putSpFloat(key: String?, value: Float) {
        edit().putFloat(key, value).apply()
    }

    private fun putSpString(key: String?, value: String?) {
        edit().putString(key, value).apply()
    }

    private fun putSpStringSet(key: String?, value: Set<String>?) {
        edit().putStringSet(key, value).apply()
    }

    private fun putMMKVBoolean(key: String?, value: Boolean) {
        // The old value is read through getBoolean, which in MMKV-only mode reads MMKV; listeners
        // fire only on a difference, so putting false into a missing key compares false with false
        // and notifies nobody.
        val old = getBoolean(key, false)
        mmkv!!.putBoolean(key, value)
        if (old != value) {
            onDataChanged(key)
        }
    }

    private fun putMMKVInt(key: String?, value: Int) {

        // -1 doubles as the missing-key value, so writing -1 to an absent key does not notify,
        // while writing 0 does.
        val old = getInt(key, -1)
        mmkv!!.putInt(key, value)
        if (old != value) {
            onDataChanged(key)
        }
    }

    private fun putMMKVLong(key: String?, value: Long) {
        val old = getLong(key, -1L)
        mmkv!!.putLong(key, value)
        if (old != value) {
            onDataChanged(key)
        }
    }

    private fun putMMKVFloat(key: String?, value: Float) {
        val old = getFloat(key, -1f)
        mmkv!!.putFloat(key, value)
        if (old != value) {
            onDataChanged(key)
        }
    }

    private fun putMMKVString(key: String?, value: String?) {
        // An absent key reads as an empty string, so storing an empty string into a new key sends
        // no notification, but storing null does.
        val old = mmkv!!.decodeString(key, "")
        mmkv!!.putString(key, value)
        if (old != value) {
            onDataChanged(key)
        }
    }

    private fun putMMKVStringSet(key: String?, value: Set<String>?) {
        val old = mmkv!!.getStringSet(key, null)
        var change = false

        // A change means null against non-null, a size difference, or equal sizes with an element
        // missing; for example, old {a,b} and new {a,c} both have size 2, but old lacks c, so
        // change is true.
        if (old != null && value == null || old == null && value != null) {
            change = true
        }

        if (old != null && value != null) {
            if (old.size != value.size) {
                change = true
            } else if (!old.containsAll(value)) {
                change = true
            }
        }

        // A null set therefore leaves the previous MMKV value in place and sends no notification.
        if (value == null) {// 不能设置为 null
            return
        }

        mmkv!!.putStringSet(key, value)
        if (change) {
            onDataChanged(key)
        }
    }

    private fun removeSp(key: String?) {
        edit().remove(key).apply()
    }

    private fun removeMMKV(key: String?) {
        mmkv!!.remove(key)
        onDataChanged(key)
    }

    /**
     * Holds mLock for the whole loop, so registration from another thread waits until every
     * listener has been called.
     */
    private fun onDataChanged(key: String?) {
        synchronized(mLock) {
            // Destructuring takes the entry key, which is the caller's OnChangeListener, not the
            // adapter.
            for ((listener) in mListeners) {
                listener!!.onChanged(this, key)
            }
        }
    }

    /**
     * 适配sp改变的listener
     */
    private class SpListenerAdapter constructor(
        private val storage: Storage,
        listener: OnChangeListener?
    ) : SharedPreferences.OnSharedPreferenceChangeListener {
        /**
         * Held weakly so the adapter, stored as a WeakHashMap value, does not keep its own key
         * reachable, which would stop the entry from ever being dropped.
         */
        private val listenerRef = WeakReference(listener)
        private val listener: OnChangeListener?
            get() = listenerRef.get()
        /**
         * Reports the owning storage rather than the SharedPreferences, and does nothing once the
         * caller's listener has been collected.
         */
        override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
            listener?.onChanged(storage, key)
        }
    }

    companion object {
        /**
         * Shared by every subclass in the process, so MMKV.initialize runs only for the first
         * MMKV-backed store.
         */
        private var mmkvInitialized = false
    }
}
