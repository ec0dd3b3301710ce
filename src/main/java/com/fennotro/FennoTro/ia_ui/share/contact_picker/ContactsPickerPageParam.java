/*
 * Carries paging state between scroll loads: the highest contact id loaded so far, and whether
 * another page may be requested. A new instance has false and 0.
 */
package com.FennoTro.FennoTro.ia_ui.share.contact_picker;

public class ContactsPickerPageParam {
	private boolean hasMoreItems;
	private int currentCurrentMaxId;

	public boolean hasMoreItems() {
		return this.hasMoreItems;
	}

	public void setHasMoreItems(boolean hasMoreItems) {
		this.hasMoreItems = hasMoreItems;
	}

	public int getCurrentCurrentMaxId() {
		return currentCurrentMaxId;
	}

	public void setCurrentCurrentMaxId(int currentCurrentMaxId) {
		this.currentCurrentMaxId = currentCurrentMaxId;
	}
}
