/*
 * A collector that takes Resource values, keeps nothing from them and returns Unit. The two shared
 * instances differ only in kind.
 */
package app.fundraiser4;

import com.fennotro.common.Resource;

import async.Continuation2;
import base.UnitValue;
import flow.ValueCollector;

public final class ResourceIdentityCollector implements ValueCollector {
    public static final ResourceIdentityCollector FIRST_KIND = new ResourceIdentityCollector(0);
    public static final ResourceIdentityCollector SECOND_KIND = new ResourceIdentityCollector(1);
    public final int kind;

    public ResourceIdentityCollector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object emit(Object obj, Continuation2 continuation) {
        UnitValue unit = UnitValue.instance;
        switch (this.kind) {
            case 0:
                // In either branch the cast still throws ClassCastException if something other
                // than a Resource is emitted.
                Resource resource = (Resource) obj;
                break;
            default:
                Resource value = (Resource) obj;
                break;
        }
        return unit;
    }
}
