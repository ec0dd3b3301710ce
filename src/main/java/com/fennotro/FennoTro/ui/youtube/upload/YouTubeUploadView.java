/*
 * Declares the upload screen's toolbar, video grid and take-video button; the binding class fills
 * each field from the layout by id and the presenter reads them.
 */
package com.FennoTro.FennoTro.ui.youtube.upload;

import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.ui.framework.ViewScreen;
import com.google.android.material.appbar.MaterialToolbar;

public class YouTubeUploadView extends ViewScreen {
  @BindView(R.id.toolbar)
  MaterialToolbar toolbar;

  @BindView(R.id.video_list)
  RecyclerView recycler_view;

  @BindView(R.id.take_video)
  public ImageButton take_video;
}
