// Stand-in for com.tencent.imsdk.TIMMessage (Tencent IM SDK): a message made of elements. A new
// message is the user's own (isSelf) and stamped now; TIMManager.receive turns it into an
// incoming one stamped with its arrival time.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    private final List<TIMElem> elements = new ArrayList<>();
    boolean self = true;
    /** seconds since 1970 */
    long timestamp = System.currentTimeMillis() / 1000;

    /** Adds an element; 0 means success, as in the SDK. */
    public int addElement(TIMElem elem) {
        elements.add(elem);
        return 0;
    }

    public long getElementCount() {
        return elements.size();
    }

    public TIMElem getElement(int i) {
        return elements.get(i);
    }

    public boolean isSelf() {
        return self;
    }

    /** The message time in seconds. */
    public long timestamp() {
        return timestamp;
    }
}
