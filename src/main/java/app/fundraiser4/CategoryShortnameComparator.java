/*
 * Orders Category objects by shortname by passing both shortnames to
 * CoroutineLauncher.compareNullable; any argument that is not a Category throws ClassCastException
 * at the cast.
 */
package app.fundraiser4;

import com.fennotro.model.Category;

import java.util.Comparator;

import app.countrycode.ui.CoroutineLauncher;

public final class CategoryShortnameComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return CoroutineLauncher.compareNullable(((Category) obj).getShortname(), ((Category) obj2).getShortname());
    }
}
