/** Stand-in for a library's generated data-binding mapper (not served): that library binds no layouts here. */
package com.viterbi.common;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
