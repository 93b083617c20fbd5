package com.lanvalix.constants;

public class DisplayConstants {
	public static int imageSizeLimit = 480*1;
}
