/*
 * Integer codes 1 to 11, one for each game type, held as public static fields that are read
 * without creating an instance.
 */
package com.dalviren.toutjwet.gameAdmin.util;

public class LottoContant {
	public static int GAME_SIMPLE=1;
	public static int MARRIAGE=2;
	public static int LOTTO_THREE_NUMBER=3;
	public static int ODD_GAME =4;
	public static int LOTTO_FOUR_NUMBER_OPTION_1 =5;
	public static int LOTTO_FOUR_NUMBER_OPTION_2 =6;
	public static int LOTTO_FOUR_NUMBER_OPTION_3 =7;
	public static int LOTTO_FIVE_NUMBER_OPTION_1 =8;
	public static int LOTTO_FIVE_NUMBER_OPTION_2 =9;
	public static int LOTTO_FIVE_NUMBER_OPTION_3 =10;
	/**
	 * MARRIAGE_GRATIS takes 11, the next code after the five-number options.
	 */
	public static int MARRIAGE_GRATIS = 11;
}
