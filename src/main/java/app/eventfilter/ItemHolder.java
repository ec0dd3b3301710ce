/*
 * Mutable holder pairing a name with an untyped list of items.
 */
package app.eventfilter;

import java.util.List;

public final class ItemHolder {

    public List items;
    public String name;

}
