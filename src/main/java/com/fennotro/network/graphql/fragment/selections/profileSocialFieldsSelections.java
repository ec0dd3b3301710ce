/*
 * Holds the Apollo compiled selection for a profile social fragment, listing its identifier, its
 * type and its link in that order. The static block fills the list once at class load. __root,
 * get__root and the INSTANCE singleton all expose that same list, and the private constructor
 * prevents other instances.
 */
package com.fennotro.network.graphql.fragment.selections;

import com.fennotro.network.graphql.type.GraphQLID;
import com.fennotro.network.graphql.type.GraphQLString;
import com.fennotro.network.graphql.type.ProfileSocialTypeValues;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledType;

import java.util.Arrays;
import java.util.List;


public final class profileSocialFieldsSelections {
  public static final profileSocialFieldsSelections INSTANCE = new profileSocialFieldsSelections();

  public static final List<CompiledSelection> __root;

  static {
    // Non-null "id", "type" and "link" fields without conditions or arguments
    CompiledSelection[] fields = new CompiledSelection[3];
    CompiledType idType = new CompiledNotNullType(GraphQLID.Companion.getType());
    fields[0] = new CompiledField.Builder("id", idType).build();
    CompiledType socialType = new CompiledNotNullType(ProfileSocialTypeValues.Companion.getType());
    fields[1] = new CompiledField.Builder("type", socialType).build();
    // Each type is wrapped in CompiledNotNullType, which marks all three fields as non-null in the
    // selection.
    CompiledType linkType = new CompiledNotNullType(GraphQLString.Companion.getType());
    fields[2] = new CompiledField.Builder("link", linkType).build();
    __root = Arrays.asList(fields);
  }

  private profileSocialFieldsSelections() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
