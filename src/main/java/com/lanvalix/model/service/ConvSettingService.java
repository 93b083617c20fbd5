/*
 * Reads and writes the per-conversation settings held on the conversation object from
 * NewMessageService. Writes go back through updateConvVO so the stored conversation carries the
 * new settings.
 */
package com.lanvalix.model.service;

import base.common.utils.CheckUtils;

import com.lanvalix.model.vo.message.ConvSettings;
import com.lanvalix.model.vo.message.ConvVO;

public class ConvSettingService {
	public static ConvSettings getConvSettings(long convId) {
		ConvVO convVO = NewMessageService.getInstance().getConversation(convId);
		if (!CheckUtils.isNull(convVO)) {
			return convVO.getConvSettings();
		}
		return null;
	}

	/**
	 * Defaults to true when the conversation or its settings are missing, so unknown conversations
	 * are treated as reminding.
	 */
	public static boolean isRemind(long convId) {
		ConvSettings convSettings = getConvSettings(convId);
		if (!CheckUtils.isNull(convSettings)) {
			return convSettings.isRemind();
		}
		return true;
	}

	public static void setConvSettings(long convId, ConvSettings convSettings) {
		ConvVO convVO = NewMessageService.getInstance().getConversation(convId);
		if (!CheckUtils.isNull(convVO)) {
			convVO.setConvSettings(convSettings);
			NewMessageService.getInstance().updateConvVO(convVO);
		}
	}

	/**
	 * Does nothing when no settings object exists yet. It only flips the flag on existing settings
	 * and saves them through setConvSettings.
	 */
	public static void setRemind(long convId, boolean isRemind) {
		ConvSettings convSettings = getConvSettings(convId);
		if (!CheckUtils.isNull(convSettings)) {
			convSettings.setRemind(isRemind);
			setConvSettings(convId, convSettings);
		}
	}
}
