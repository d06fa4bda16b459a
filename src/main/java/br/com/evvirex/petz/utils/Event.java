/*
 * The handled flag lives in each Event instance, so whichever reader calls getContentIfNotHandled
 * first gets the content. The factory methods return null rather than wrap a null value.
 */
package br.com.evvirex.petz.utils;

import androidx.annotation.Nullable;

/**
 * Content that is handled once: getContentIfNotHandled gives it the first time only.
 */
public class Event<T> {
    private final T content;
    private boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    public T getContentIfNotHandled() {
        if (hasBeenHandled) {
            // Later calls, from any reader, get null even though the content is still held.
            return null;
        }
        hasBeenHandled = true;
        return content;
    }

    @Nullable
    public static <T> Event<T> dataEvent(@Nullable T data) {
        // With null data no Event is created, so callers must check for null before reading.
        return data == null ? null : new Event<>(data);
    }

    @Nullable
    public static Event<Response> responseEvent(@Nullable Response response) {
        return response == null ? null : new Event<>(response);
    }
}
