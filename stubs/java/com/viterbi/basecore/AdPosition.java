/** Stand-in for the ad SDK (not served): page ad positions. */
package com.viterbi.basecore;

public enum AdPosition {THEME_PAGE, HEAD_IMG_PAGE}
