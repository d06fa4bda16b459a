/*
 * Adapts Retrofit's Callback into two abstract hooks, onApiSuccess and onApiError. Bodies that are
 * BaseModel instances are judged by the status inside their result, then re-parsed from its
 * jsonData. Any other body is judged by the HTTP status. Transport failures arrive in onFailure
 * and also end in onApiError.
 */
package br.com.evvirex.petz.model.rest;

import br.com.evvirex.petz.model.BaseModel;

import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public abstract class RestCallBack<T> implements Callback<T> {
    private final static String TAG = RestCallBack.class.getSimpleName();
    public abstract void onApiError(RestError restError);
    public abstract void onApiSuccess(T t);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {

        Timber.d("onResponse: ");
        if (response.body() instanceof BaseModel) {
            Timber.d( "onResponse: if 1");
            BaseModel base = (BaseModel) response.body();
            // A negative status such as -1 becomes an error with code SERVER_ERROR and the
            // result's message; zero and positive statuses go on to parsing.
            if (base.getResult().status < 0) {
                onApiError(new RestError(base.getResult()));
            } else {
                Timber.d("onResponse else: ");
                // Without jsonData there is nothing to parse, so the status is reported as both
                // status and code, and the method stops here.
                if (base.getResult().jsonData == null) {
                    onApiError(new RestError(base.getResult().status, base.getResult().status, base.getResult().message));
                    return;
                }

                String jsonData = base.getResult().jsonData;
                // Unwrap the inner object from the smartAppInfoResult envelope
                if (jsonData.contains("{\"smartAppInfoResult\":"))
                    jsonData = jsonData.substring(22, jsonData.length() - 1);
                // Builds a fresh object of the body's runtime class from the inner JSON, so
                // onApiSuccess gets the parsed payload rather than the envelope.
                onApiSuccess(new GsonBuilder().create().fromJson(jsonData, (Type) response.body().getClass()));
            }
        } else {
            Timber.d("onResponse: else 1");
            if (response.isSuccessful()) {
                Timber.d("response.body: "+ response.body());
                Timber.d("response.message: "+ response.message() );
                // A null body fails the instanceof test and lands here, so a successful empty
                // response passes null to onApiSuccess.
                onApiSuccess(response.body());
            } else {
                int responseCode = response.code();
                // The HTTP code, for example 404, fills both status and code.
                onApiError(new RestError(responseCode, responseCode, "HTTP_ERROR"));
            }
        }
    }


    @Override
    public void onFailure(Call<T> call, Throwable error) {
        // The Throwable constructor sets status and code to NO_CONNECTION and keeps the
        // exception's message.
        RestError restError = new RestError(error);
        if (restError.getCode() > 0)
            restError.setStrMessage("Houve um erro de comunicação. Tentar novamente mais tarde!");
        onApiError(restError);
    }
}
