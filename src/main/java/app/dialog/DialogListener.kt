package app.dialog

/**
 * dialog 监听
 */
interface DialogListener {

  /**
   * 取消事件
   */
  fun onCancel()

  /**
   * 消失事件
   */
  fun onDismiss()

  /**
   * 显示事件
   */
  fun onShow() {}
}
