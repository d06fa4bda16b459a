/*
 * Lets Retrofit methods return LiveData<GenericApiResponse<X>>. The factory accepts only that
 * return shape and extracts X as the response type. The adapter wraps each Call in a LiveData that
 * enqueues the call on its first activation and posts exactly one GenericApiResponse, from either
 * the response or the failure.
 */
package br.com.evvirex.petz.utils

import androidx.lifecycle.LiveData
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Lets Retrofit interfaces return LiveData<GenericApiResponse<T>>: the call starts when the
 * LiveData gets its first observer and posts its one outcome.
 */
class LiveDataCallAdapter<R>(private val responseType: Type) : CallAdapter<R, LiveData<GenericApiResponse<R>>> {

    override fun responseType() = responseType

    override fun adapt(call: Call<R>): LiveData<GenericApiResponse<R>> {
        return object : LiveData<GenericApiResponse<R>>() {
            /**
             * Each LiveData has its own flag, so an observer leaving and a new one arriving does
             * not enqueue the same Call a second time.
             */
            private val started = AtomicBoolean(false)

            override fun onActive() {
                super.onActive()
                if (started.compareAndSet(false, true)) {
                    call.enqueue(object : Callback<R> {
                        override fun onResponse(call: Call<R>, response: Response<R>) {
                            // postValue is used because Retrofit callbacks are not bound to the
                            // thread that owns the LiveData.
                            postValue(GenericApiResponse.create(response))
                        }

                        override fun onFailure(call: Call<R>, throwable: Throwable) {
                            postValue(GenericApiResponse.create(throwable))
                        }
                    })
                }
            }
        }
    }
}

class LiveDataCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the other call adapter factories for non-LiveData
        // return types.
        if (getRawType(returnType) != LiveData::class.java) return null
        // Worked example: for LiveData<GenericApiResponse<User>>, observableType is
        // GenericApiResponse<User>, and the response type passed below is User.
        val observableType = getParameterUpperBound(0, returnType as ParameterizedType)
        // Both require checks throw IllegalArgumentException: the first for a LiveData of any
        // other type, the second for a raw GenericApiResponse.
        require(getRawType(observableType) == GenericApiResponse::class.java) { "type must be GenericApiResponse" }
        require(observableType is ParameterizedType) { "GenericApiResponse must be parameterized" }
        // The Any type argument is erased at runtime. The response type passed in is what tells
        // Retrofit how to convert the body.
        return LiveDataCallAdapter<Any>(getParameterUpperBound(0, observableType))
    }
}
