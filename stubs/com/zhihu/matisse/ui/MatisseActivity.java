// Stand-in for com.zhihu.matisse.ui.MatisseActivity (Matisse's picker screen), built in code
// without a layout: a grid of the device's images (MediaStore, newest first) of the asked kinds,
// each thumbnail loaded through the caller's ImageEngine. Tapping an image picks it (tapping it
// again drops it); once maxSelectable images are picked, their file paths go back as the result.
package com.zhihu.matisse.ui;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.util.ArrayList;
import java.util.List;

public class MatisseActivity extends AppCompatActivity {
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    private static final int SPAN_COUNT = 3;

    private SelectionSpec mSpec;
    private final List<Uri> mUris = new ArrayList<>();
    private final List<String> mPaths = new ArrayList<>();
    private final List<String> mMimeTypes = new ArrayList<>();
    /** indexes of the picked images, in the order they were picked */
    private final List<Integer> mPicked = new ArrayList<>();
    private RecyclerView mGrid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSpec = SelectionSpec.getInstance();
        loadImages();

        mGrid = new RecyclerView(this);
        mGrid.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        mGrid.setAdapter(new ImageAdapter());
        setContentView(mGrid);
    }

    private void loadImages() {
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE};
        StringBuilder selection = new StringBuilder(MediaStore.MediaColumns.MIME_TYPE + " IN (");
        List<String> args = new ArrayList<>();
        for (MimeType mimeType : mSpec.mimeTypeSet) {
            selection.append(args.isEmpty() ? "?" : ",?");
            args.add(mimeType.toString());
        }
        selection.append(")");
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                selection.toString(), args.toArray(new String[0]), MediaStore.MediaColumns.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
                mUris.add(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id));
                mPaths.add(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)));
                mMimeTypes.add(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)));
            }
        } finally {
            cursor.close();
        }
    }

    private void onImageTapped(int index) {
        if (mPicked.contains(index)) {
            mPicked.remove(Integer.valueOf(index));
        } else {
            mPicked.add(index);
        }
        // Reaching maxSelectable finishes the screen at once and returns the picked paths in the
        // order they were picked. The Matisse library instead keeps the screen open until the user
        // presses its apply button.
        if (mPicked.size() >= mSpec.maxSelectable) {
            ArrayList<String> paths = new ArrayList<>();
            for (int picked : mPicked) {
                paths.add(mPaths.get(picked));
            }
            Intent result = new Intent();
            // Only the path list goes back. Matisse also returns the picked content Uris under
            // MatisseActivity.EXTRA_RESULT_SELECTION, which this stub never sets.
            result.putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, paths);
            setResult(RESULT_OK, result);
            finish();
        } else {
            mGrid.getAdapter().notifyDataSetChanged();
        }
    }

    private class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final ImageView image;
            final TextView check;

            Holder(FrameLayout cell, ImageView image, TextView check) {
                super(cell);
                this.image = image;
                this.check = check;
            }
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            int size = parent.getResources().getDisplayMetrics().widthPixels / SPAN_COUNT;
            FrameLayout cell = new FrameLayout(parent.getContext());
            cell.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView check = new TextView(parent.getContext());
            check.setTextColor(Color.WHITE);
            check.setBackgroundColor(0xFF1E8AE8);
            check.setGravity(Gravity.CENTER);
            int checkSize = size / 5;
            cell.addView(check, new FrameLayout.LayoutParams(checkSize, checkSize, Gravity.TOP | Gravity.END));
            return new Holder(cell, image, check);
        }

        @Override
        public void onBindViewHolder(final Holder holder, int position) {
            int size = holder.itemView.getLayoutParams().width;
            ColorDrawable placeholder = new ColorDrawable(0xFFE0E0E0);
            if (MimeType.GIF.toString().equals(mMimeTypes.get(position))) {
                mSpec.imageEngine.loadGifThumbnail(MatisseActivity.this, size, placeholder, holder.image, mUris.get(position));
            } else {
                mSpec.imageEngine.loadThumbnail(MatisseActivity.this, size, placeholder, holder.image, mUris.get(position));
            }
            int picked = mPicked.indexOf(position);
            holder.check.setVisibility(picked < 0 ? View.GONE : View.VISIBLE);
            holder.check.setText(picked < 0 ? "" : mSpec.countable ? String.valueOf(picked + 1) : "✓");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onImageTapped(holder.getAbsoluteAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return mUris.size();
        }
    }
}
