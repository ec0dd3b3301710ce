/*
 * Describes, as Apollo compiled selections, the fields read for a profile cause fragment: its
 * identifier and its type. The list is built once when the class loads. The static field, the
 * getter and the singleton INSTANCE all give access to that same list.
 */
package com.fennotro.network.graphql.fragment.selections;

import com.fennotro.network.graphql.type.GraphQLID;
import com.fennotro.network.graphql.type.ProfileCauseTypeValues;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledType;

import java.util.Arrays;
import java.util.List;


public final class profileCauseFieldsSelections {
  public static final profileCauseFieldsSelections INSTANCE = new profileCauseFieldsSelections();

  public static final List<CompiledSelection> __root;

  static {
    // Non-null "id" and "type" fields without conditions or arguments
    CompiledSelection[] fields = new CompiledSelection[2];
    CompiledType idType = new CompiledNotNullType(GraphQLID.Companion.getType());
    fields[0] = new CompiledField.Builder("id", idType).build();
    CompiledType causeType = new CompiledNotNullType(ProfileCauseTypeValues.Companion.getType());
    fields[1] = new CompiledField.Builder("type", causeType).build();
    // Arrays.asList wraps the array without copying, so the list is fixed-size and keeps the fill
    // order of id, then type.
    __root = Arrays.asList(fields);
  }

  private profileCauseFieldsSelections() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
