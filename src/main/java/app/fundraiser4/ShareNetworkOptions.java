/*
 * Exposes the ShareNetworkName constants as an EntryList built once during class initialization.
 */
package app.fundraiser4;

import com.fennotro.model.ShareNetworkName;

import app.update.ApplicationInitializer;
import enums.EntryList;

public abstract class ShareNetworkOptions {
    public static final EntryList entries = ApplicationInitializer.enumEntriesOf(ShareNetworkName.values());
}
