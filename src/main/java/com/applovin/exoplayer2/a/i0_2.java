/*
 * Keeps two objects used differently by each callback. As a store function run on an open
 * database, apply loads up to one batch of events. It takes those with the context's priority
 * first, then the other priorities until the batch is full. It then reads their metadata rows and
 * rebuilds each event that has any, with those entries attached. The invoke and onCompletion
 * callbacks pass the pair and their arguments on to static methods.
 */
package com.applovin.exoplayer2.a;

import android.database.sqlite.SQLiteDatabase;

import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapters.BigoAdsMediationAdapter;
import com.google.android.datatransport.Priority;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import readers.MetadataReader;

import storage.BasicStoredEvent;
import storage.EventStore;
import storage.StoredEvent;

import transport.EventContext;
import transport.EventRecord;

public final class i0_2 implements p_2.a_2, MaxAdapter.OnCompletionListener, EventStore.Function {
    public final Object a;
    public final Object b;

    public i0_2(Object eventStore, Object filter) {
        this.a = eventStore;
        this.b = filter;
    }

    @Override
    public Object apply(Object value) {
        EventStore eventStore = (EventStore) this.a;
        EventContext context = (EventContext) this.b;
        SQLiteDatabase database = (SQLiteDatabase) value;
        ArrayList<StoredEvent> events = (ArrayList<StoredEvent>) eventStore.loadEvents(database, context, eventStore.config.getLoadBatchSize());
        // Fill the remaining batch with events of the other priorities.
        for (Priority priority : Priority.values()) {
            if (priority != context.getPriority()) {
                // The room left is recomputed for each other priority: with a batch size of 100
                // and 60 events loaded, the next priority may add at most 40, and a full batch
                // ends the loop.
                int remaining = eventStore.config.getLoadBatchSize() - events.size();
                if (remaining <= 0) {
                    break;
                }
                events.addAll(eventStore.loadEvents(database, context.withPriority(priority), remaining));
            }
        }

        HashMap metadataById = new HashMap<>();
        // Builds an IN list from the loaded ids, e.g. ids 4, 7 and 9 give event_id IN (4,7,9); the
        // comma is left out after the last id.
        StringBuilder selection = new StringBuilder("event_id IN (");
        int i = 0;
        while (i < events.size()) {
            selection.append(events.get(i).getId());
            if (i < events.size() - 1) {
                selection.append(',');
            }
            i++;
        }
        selection.append(')');
        // The reader fills metadataById, which the loop below treats as a map from event id to a
        // set of metadata entries.
        EventStore.readCursor(database.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(), null, null, null, null), new MetadataReader(metadataById));
        ListIterator<StoredEvent> listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            StoredEvent next = listIterator.next();
            // Events with no metadata rows stay as loaded.
            if (!metadataById.containsKey(next.getId())) {
                continue;
            }
            EventRecord.Builder builder = next.getEvent().toBuilder();
            for (EventStore.Metadata metadata : (Set<EventStore.Metadata>) metadataById.get(next.getId())) {
                builder.addMetadata(metadata.key, metadata.value);
            }
            long id = next.getId();
            EventContext eventContext = next.getContext();
            EventRecord record = builder.build();
            // Setting through the iterator swaps the element in place, keeping batch order, id and
            // context while adding the metadata.
            listIterator.set(new BasicStoredEvent(id, eventContext, record));
        }
        return events;
    }

    @Override
    public void invoke(Object value) {
        a_2.H((b_2.a_2) a, (e_2) b, (b_2) value);
    }

    @Override
    public void onCompletion(MaxAdapter.InitializationStatus status, String message) {
        BigoAdsMediationAdapter.b((AtomicBoolean) a, (Runnable) b, status, message);
    }
}
