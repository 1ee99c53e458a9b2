/** Stand-in for the maker's base library (not served): the view contract. */
package com.viterbi.common.base;

public interface BaseView {
    void hideLoading();

    default void networkstateChange(boolean connected) {
    }
}
