/** Stand-in for the ad SDK (not served): pages reported on resume. */
package com.viterbi.basecore;

public enum PageLocation {HOME, MINE}
