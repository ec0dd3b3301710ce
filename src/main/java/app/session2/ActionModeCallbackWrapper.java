/*
 * Adapts ModeCallback calls to an ActionMode.Callback held in primaryCallback. Each Mode is
 * wrapped in a ModeWrapper cached in the items list, and each MenuModel is wrapped in a
 * MenuWrapper cached in the menuCache map, both built with context. The same object also offers
 * two delete methods. These read primaryCallback as a WorkDatabase2 and read items or menuCache as
 * SharedStatements. The four fields are untyped and each method casts them to what it needs, so
 * matching objects must be in place before a method runs. The constructors fill the fields in
 * different ways depending on their arguments.
 */
package app.session2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import callbacks.MainLooperCallback;
import collections.HashArrayMap;
import collections.LongArrayMap;
import collections.SimpleMap;
import defaults.EmptyMarker;
import menus.CompatMenuItem;
import modes.Mode;
import modes.ModeCallback;
import modes.ModeWrapper;
import pools.Pool;
import pools.PoolSlot;
import sqlite.CompiledStatement;
import support.MenuItemWrapper;
import support.MenuModel;
import support.MenuWrapper;
import support.SharedStatement;
import transaction.WorkDatabase2;

public final class ActionModeCallbackWrapper implements ModeCallback {
    /**
     * These untyped slots are shared by every method. The callback methods treat them as a
     * ModeWrapper list, a Context, an ActionMode.Callback and a MenuModel-to-Menu map. The delete
     * methods treat primaryCallback as the database and items or menuCache as statements.
     */
    public Object items;
    public Object context;
    public Object primaryCallback;
    public Object menuCache;
    public static ActionModeCallbackWrapper sharedInstance;

    public ActionModeCallbackWrapper() {
        this.primaryCallback = null;
        this.context = new ArrayList();
        this.items = null;
        this.menuCache = "";
    }

    // Each kind fills the four fields for a different use.
    public ActionModeCallbackWrapper(int kind) {
        // kind 2 reaches the final block and sets all four fields. kind 4 sets only
        // primaryCallback and context. kind 5 leaves items null. Any other kind builds three Pools
        // of 256 and a 32-slot PoolSlot array.
        if (kind != 2) {
            if (kind != 4) {
                if (kind != 5) {
                    this.primaryCallback = new Pool(256, 0);
                    this.context = new Pool(256, 0);
                    this.items = new Pool(256, 0);
                    this.menuCache = new PoolSlot[32];
                    return;
                }
                this.primaryCallback = new LinkedHashSet();
                this.context = new LinkedHashMap();
                this.menuCache = EmptyMarker.INSTANCE;
                return;
            }
            this.primaryCallback = new Object();
            // The Handler delivers on the main looper, and its callback is given this object along
            // with the number 2.
            this.context = new Handler(Looper.getMainLooper(), new MainLooperCallback(this, 2));
            return;
        }
        this.primaryCallback = new HashArrayMap(0);
        this.context = new SparseArray();
        this.items = new LongArrayMap(null);
        this.menuCache = new HashArrayMap(0);
    }

    /**
     * This constructor ignores both arguments and leaves all four fields null.
     */
    public ActionModeCallbackWrapper(int kind, int variant) {
    }

    @Override
    public final boolean onActionItemClicked2(Mode mode, MenuItem menuItem) {
        // The item is cast to CompatMenuItem, so any other MenuItem class throws
        // ClassCastException before the primary callback runs.
        return ((ActionMode.Callback) this.primaryCallback).onActionItemClicked(getActionModeWrapper(mode), new MenuItemWrapper((Context) this.context, (CompatMenuItem) menuItem));
    }

    /**
     * Runs the statement held in items, binding the id to parameter 1 or SQL NULL when the id is
     * null. The main-thread check comes first. The statement is acquired before the transaction
     * begins. In finally, the transaction is ended and the statement released even if the update
     * throws. setTransactionSuccessful is reached only when the update returns normally.
     */
    public final void deleteByWorkSpecId(String id) {
        ((WorkDatabase2) primaryCallback).assertNotMainThread();
        CompiledStatement statement = ((SharedStatement) this.items).acquire();
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        ((WorkDatabase2) primaryCallback).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((WorkDatabase2) primaryCallback).setTransactionSuccessful();
        } finally {
            ((WorkDatabase2) primaryCallback).endTransaction();
            ((SharedStatement) this.items).release(statement);
        }
    }

    /**
     * Follows the same acquire, transaction and release order as deleteByWorkSpecId, but uses the
     * statement in menuCache and binds no parameter.
     */
    public final void deleteAll() {
        ((WorkDatabase2) primaryCallback).assertNotMainThread();
        CompiledStatement statement = ((SharedStatement) this.menuCache).acquire();
        ((WorkDatabase2) primaryCallback).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((WorkDatabase2) primaryCallback).setTransactionSuccessful();
        } finally {
            ((WorkDatabase2) primaryCallback).endTransaction();
            ((SharedStatement) this.menuCache).release(statement);
        }
    }

    /**
     * Searches linearly for a wrapper whose wrappedMode is the same object, comparing by identity
     * rather than equals. On a miss, it creates one with context and appends it. Repeated calls
     * for one mode therefore return one wrapper, and null entries in the list are skipped.
     */
    public final ModeWrapper getActionModeWrapper(Mode mode) {
        ArrayList arrayList = (ArrayList) this.items;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ModeWrapper wrapper = (ModeWrapper) ((ArrayList) this.items).get(i);
            if (wrapper != null && wrapper.wrappedMode == mode) {
                return wrapper;
            }
        }
        ModeWrapper newWrapper = new ModeWrapper((Context) this.context, mode);
        ((ArrayList) this.items).add(newWrapper);
        return newWrapper;
    }

    /**
     * Keeps one MenuWrapper per MenuModel in menuCache. A key whose stored value is null counts as
     * a miss and gets a new wrapper.
     */
    public final Menu getMenuWrapper(MenuModel menuModel) {
        Menu menu = (Menu) ((SimpleMap) this.menuCache).get(menuModel);
        if (menu == null) {
            menu = new MenuWrapper((Context) this.context, menuModel);
            ((SimpleMap) this.menuCache).put(menuModel, menu);
        }
        return menu;
    }

    /**
     * Create and prepare both draw on the two caches, so for a given mode and menu model the
     * primary callback sees the same ActionMode and Menu objects on every call.
     */
    @Override
    public final boolean onCreateActionMode2(Mode mode, MenuModel menuModel) {
        return ((ActionMode.Callback) this.primaryCallback).onCreateActionMode(getActionModeWrapper(mode), getMenuWrapper(menuModel));
    }

    @Override
    public final void onDestroyActionMode2(Mode mode) {
        ((ActionMode.Callback) this.primaryCallback).onDestroyActionMode(getActionModeWrapper(mode));
    }

    @Override
    public final boolean onPrepareActionMode2(Mode mode, MenuModel menuModel) {
        return ((ActionMode.Callback) this.primaryCallback).onPrepareActionMode(getActionModeWrapper(mode), getMenuWrapper(menuModel));
    }
}
