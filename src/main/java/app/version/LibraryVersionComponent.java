/*
 * Component factory whose behavior depends on kind. With kind 0 it reads the Context from the
 * container and builds a LibraryVersion named by tag, taking the version text from the device or
 * app as the data's id selects. With any other kind it runs the wrapped ComponentDefinition's
 * factory inside a system trace section named tag. If data doesn't match the kind, create fails
 * with ClassCastException.
 */
package app.version;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Trace;

import com.google.firebase.FirebaseCommonRegistrar;

import components.ComponentCreator;
import components.ComponentDefinition;
import dependencies.SessionHelper;
import platform.VersionKind;

public final class LibraryVersionComponent implements ComponentCreator {
    @Override
    public final Object create(SessionHelper container) {
        int kind;
        Object data;
        String tag;
        kind = this.kind;
        data = this.data;
        tag = this.tag;
        switch (kind) {
            case 0:
                VersionSource source = (VersionSource) data;
                Context context = (Context) container.get(Context.class);
                // The empty string is the fallback whenever no branch finds a value, so the
                // version is never null and LibraryVersion's null check passes.
                String str = "";
                switch (((VersionKind) source).id) {
                    case 14: {
                        PackageManager packageManager = context.getPackageManager();
                        // Features are tested in a fixed order and the first match wins; a device
                        // with none of them keeps the empty string.
                        if (packageManager.hasSystemFeature("android.hardware.type.television")) {
                            str = "tv";
                        } else if (packageManager.hasSystemFeature("android.hardware.type.watch")) {
                            str = "watch";
                        } else if (packageManager.hasSystemFeature("android.hardware.type.automotive")) {
                            str = "auto";
                        } else if (packageManager.hasSystemFeature("android.hardware.type.embedded")) {
                            str = "embedded";
                        }
                        break;
                    }
                    case 12: {
                        ApplicationInfo info = context.getApplicationInfo();
                        // A null ApplicationInfo leaves the empty string.
                        if (info != null) {
                            str = String.valueOf(info.targetSdkVersion);
                        }
                        break;
                    }
                    case 13: {
                        ApplicationInfo info = context.getApplicationInfo();
                        if (info != null) {
                            str = String.valueOf(info.minSdkVersion);
                        }
                        break;
                    }
                    // Any id other than 12, 13 or 14 reports the installing package passed through
                    // FirebaseCommonRegistrar.a; a null installer name leaves the empty string.
                    default: {
                        String installerName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerName != null) {
                            str = FirebaseCommonRegistrar.a(installerName);
                        }
                        break;
                    }
                }
                return new LibraryVersion(tag, str);
            default:
                ComponentDefinition definition = (ComponentDefinition) data;
                try {
                    Trace.beginSection(tag);
                    return definition.factory.create(container);
                } finally {
                    Trace.endSection();
                }
        }
    }

    public final int kind;
    public final Object data;
    public final String tag;

    public LibraryVersionComponent(String tag, int kind, Object data) {
        this.kind = kind;
        this.data = data;
        this.tag = tag;
    }
}
