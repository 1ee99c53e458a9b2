/** Stand-in for the maker's base library (not served): result callback of an API call. */
package com.viterbi.common.api;

import com.viterbi.common.entitys.APIException;

public interface MyCallBack<T> {
    void onNext(T data);

    void onError(APIException e);
}
