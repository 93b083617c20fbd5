package com.lanvalix.apm.network.core;

/**
 * 网络当前是否可用的接口，用于判断网络是否正常
 */
public interface NetworkAvailability {

  /**
   * @return 当前网络是否正常连接状态（NetWork是否可用）
   */
  boolean isConnected();
}
