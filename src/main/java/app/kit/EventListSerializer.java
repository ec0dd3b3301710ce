/*
 * Converts lists of EntryPair values, whose first element is a Wire message, to and from JSON for
 * storage. Writing encodes each message to Base64 text and then serializes the list with Gson
 * under listType; reading reverses this with a ProtoAdapter the caller supplies. Pairs that fail
 * to encode or decode are dropped rather than failing the whole list. A caught s_2 yields null, so
 * callers must treat null as nothing readable.
 */
package app.kit;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.s_2;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import metrics.EntryPair;
import types.TypeCapture;

public final class EventListSerializer {
    /**
     * Computed once per class load and used in both directions, so the JSON written and the JSON
     * parsed agree on the List<EntryPair> shape.
     */
    public static final Type listType = new ProductListTypeToken().getType();
    public final Gson gson;

    public EventListSerializer(Gson gson) {
        this.gson = gson;
    }

    // Replaces each message with its Base64-encoded wire form; entries that fail to encode are skipped
    public static ArrayList encodeEvents(ArrayList arrayList) {
        // The second element of each pair is carried over unchanged, and output may be shorter
        // than input: three pairs with one failing encode give two.
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            EntryPair entry = (EntryPair) it.next();
            try {
                arrayList2.add(new EntryPair(Base64.encodeToString(((Message) entry.first()).encode(), 0), entry.second()));
            } catch (Exception ignored) {
            }
        }
        return arrayList2;
    }

    // Decodes Base64 wire data back into messages; entries that fail to decode are skipped
    public static ArrayList decodeEvents(List list, ProtoAdapter protoAdapter) {
        ArrayList arrayList = new ArrayList(list.size());
        for (EntryPair entry : (List<EntryPair>) list) {
            String str = (String) entry.first();
            if (str != null) {
                try {
                    arrayList.add(new EntryPair((Message) protoAdapter.decode(Base64.decode(str, 0)), entry.second()));
                } catch (Exception ignored) {
                }
            }
        }
        return arrayList;
    }

    public final String toJson(ArrayList arrayList) {
        try {
            Gson gson = this.gson;
            // Encoding happens before Gson sees the list, so the JSON holds Base64 strings, not
            // message objects.
            ArrayList encoded = encodeEvents(arrayList);
            String json;
            if (!(gson instanceof Gson)) {
                StringWriter writer = new StringWriter();
                GsonInstrumentation.toJson(gson, encoded, listType, writer);
                json = writer.toString();
            } else {
                json = GsonInstrumentation.toJson(gson, encoded, listType);
            }
            return json;
        } catch (s_2 e) {
            return null;
        }
    }

    public final ArrayList fromJson(ProtoAdapter protoAdapter, String str) {
        try {
            Gson gson = this.gson;
            Object result;
            if (!(gson instanceof Gson)) {
                TypeCapture token = TypeCapture.get(listType);
                result = str == null ? null : gson.d(new StringReader(str), token);
            } else {
                result = GsonInstrumentation.fromJson(gson, str, listType);
            }
            List list = (List) result;
            // A null parse result is returned as null, not as an empty list, and decoding is
            // skipped.
            if (list == null) {
                return null;
            }
            return decodeEvents(list, protoAdapter);
        } catch (s_2 e) {
            return null;
        }
    }
}
