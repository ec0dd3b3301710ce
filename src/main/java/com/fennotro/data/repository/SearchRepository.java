/*
 * Declares three paged fundraiser searches, by text query, by filter string or by category id,
 * each suspending to yield a Fundraiser list.
 */
package com.fennotro.data.repository;

import kotlin.coroutines.Continuation;

import com.fennotro.model.Fundraiser;

import java.util.List;

public interface SearchRepository {
    Object searchWithQuery(
            String query,
            int page,
            Continuation<? super List<Fundraiser>> continuation
    );

    Object searchWithFilter(
            String filters,
            int page,
            Continuation<? super List<Fundraiser>> continuation
    );

    /**
     * Unlike the other two methods, this one takes page before its second argument.
     */
    Object searchByCategoryId(
            int page,
            int categoryId,
            Continuation<? super List<Fundraiser>> continuation
    );
}
