/*
 * Connects a YouTubeUploadView to its inflated layout. The constructor looks up the toolbar, the
 * video list and the take-video button by id and assigns them, failing if any is missing or of the
 * wrong type. unbind clears all three fields and the target.
 */
package com.FennoTro.FennoTro.ui.youtube.upload;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.FennoTro.FennoTro.R;
import com.google.android.material.appbar.MaterialToolbar;

public class YouTubeUploadView_ViewBinding implements Unbinder {
  private YouTubeUploadView target;

  public YouTubeUploadView_ViewBinding(YouTubeUploadView target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.video_list, "field 'recycler_view'", RecyclerView.class);
    target.take_video = Utils.findRequiredViewAsType(source, R.id.take_video, "field 'take_video'", ImageButton.class);
  }

  @Override
  public void unbind() {
    YouTubeUploadView target = this.target;
    // unbind works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recycler_view = null;
    target.take_video = null;
  }
}
