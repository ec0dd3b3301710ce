/*
 * Interface annotated with Ce.h_2 naming k5.a_2, whose Companion field holds
 * ResultMultiSearch$Companion.a.
 */
package app.search2;

import com.algolia.search.model.response.ResultMultiSearch$Companion;

@Ce.h_2(with = k5.a_2.class)
public interface SerializableResult<T extends TrailingIconKind> {
    ResultMultiSearch$Companion Companion = ResultMultiSearch$Companion.a;
}
