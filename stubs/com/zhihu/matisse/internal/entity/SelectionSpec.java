// Stand-in for com.zhihu.matisse.internal.entity.SelectionSpec (Matisse): the static holder that
// carries the caller's choices (media kinds, count, image engine) over to MatisseActivity.
package com.zhihu.matisse.internal.entity;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.ImageEngine;

import java.util.Set;

public final class SelectionSpec {
    private static SelectionSpec sInstance = new SelectionSpec();

    public Set<MimeType> mimeTypeSet;
    public boolean countable;
    public int maxSelectable = 1;
    public ImageEngine imageEngine;

    public static SelectionSpec getInstance() {
        return sInstance;
    }

    public static SelectionSpec getCleanInstance() {
        sInstance = new SelectionSpec();
        return sInstance;
    }
}
