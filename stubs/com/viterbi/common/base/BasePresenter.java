package com.viterbi.common.base;

/**
 * Stand-in for the maker's base library: a presenter of a screen.
 */
public interface BasePresenter {
}
