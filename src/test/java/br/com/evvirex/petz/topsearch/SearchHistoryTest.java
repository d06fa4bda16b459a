/*
 * Tests HistoryRepository against an in-memory Room database. save pushes each text through the
 * suspend insert, and shown observes the history LiveData until it holds a value and returns the
 * suggestion texts in order.
 */
package br.com.evvirex.petz.topsearch;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import br.com.evvirex.petz.commons.Session;
import br.com.evvirex.petz.historysearch.model.HistoryRepository;
import br.com.evvirex.petz.historysearch.model.HistoryRoomDatabase;
import br.com.evvirex.petz.model.Suggestion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The search history's rules: newest first, a repeated search once (moved to the top), the five
 * newest kept.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryTest {

    private static void save(HistoryRepository history, String text) throws InterruptedException {
        // runBlocking finishes each insert before the next one starts, so the saves reach the
        // database in loop order.
        BuildersKt.<kotlin.Unit>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> {
            Suggestion suggestion = new Suggestion(text, text);
            return history.insert(suggestion, done);
        });
    }

    private static List<String> shown(LiveData<List<Suggestion>> live) {
        // Room LiveData only queries while it has an active observer; this empty observer keeps it
        // active so getValue gets filled.
        live.observeForever(list -> { });
        Session.waitUntil("history", () -> live.getValue() != null);
        List<String> texts = new ArrayList<>();
        for (Suggestion s : live.getValue()) texts.add(s.getSuggestion());
        return texts;
    }

    @Test
    public void keepsTheFiveNewestSearchesEachOnce() throws InterruptedException {
        HistoryRoomDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), HistoryRoomDatabase.class).build();
        HistoryRepository history = new HistoryRepository(db);

        // Seven saves with "areia" repeated: the repeat moves it to the top and pushes the oldest,
        // "ração", past the five kept.
        for (String text : new String[]{"ração", "areia", "kong", "tapete", "petiscos", "coleira", "areia"}) save(history, text);

        assertEquals(Arrays.asList("areia", "coleira", "petiscos", "tapete", "kong"), shown(history.getHistory()));
    }
}
