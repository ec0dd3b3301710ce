/*
 * Declares one callback, bindClickableView, for implementers to set up their clickable views.
 */
package com.FennoTro.FennoTro.controls.behaviors;

public interface IViewCursorHandler {
    void bindClickableView();
}
