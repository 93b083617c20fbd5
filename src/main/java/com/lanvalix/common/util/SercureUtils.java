/*
 * Produces request hashes: an MD5 string of a url via UrlHashUtils, and an HMAC signature via
 * HmacSha1Signature where signing failures are logged and give null.
 */
package com.lanvalix.common.util;

import android.util.Log;

import base.common.code.UrlHashUtils;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;

/**
 * SDK 安全性相关类
 *
 */
public class SercureUtils {

	public static String getNonceMd5(String url) {
		return UrlHashUtils.md5(url.getBytes());
	}

	/**
	 * 计算签名
	 */
	public static String getSign(String url, String privateKey) {
		String sign = null;
		try {
			sign = HmacSha1Signature.calculateRFC2104HMAC(url, privateKey);
		} catch (SignatureException e) {
			Log.e("getSign", "SignatureException", e);
		} catch (NoSuchAlgorithmException e) {
			Log.e("getSign", "NoSuchAlgorithmException", e);
		} catch (InvalidKeyException e) {
			Log.e("getSign", "InvalidKeyException", e);
		}

		// Null when any of the three caught exceptions occurred.
		return sign;
	}

	/**
	 * Starts 100 threads that each hash the same fixed string and print the result, then sleeps so
	 * the process stays alive while they run.
	 */
	public static void main(String[] args) throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			new Thread(new Runnable() {

				@Override
				public void run() {
					String cid = "cid=469517383578828833nonce=146797030181283ownerId=421465907632906241page=1size=20";
					System.out
							.println("getNonceMd5:" + getNonceMd5(cid));
				}
			}).start();
		}
		Thread.sleep(500000);
	}
}
