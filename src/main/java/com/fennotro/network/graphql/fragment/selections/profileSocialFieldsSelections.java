package com.fennotro.network.graphql.fragment.selections;

import Ia.b_2;

import Td.u_2;

import com.fennotro.network.graphql.type.GraphQLID;
import com.fennotro.network.graphql.type.GraphQLString;
import com.fennotro.network.graphql.type.ProfileSocialTypeValues;

import i6.d_2;

import java.util.List;

import w5.l_2;
import w5.n_2;

public final class profileSocialFieldsSelections {
  public static final profileSocialFieldsSelections INSTANCE = new profileSocialFieldsSelections();

  private static final List<m6.l_2> __root;

  static {
    // Non-null "id", "type" and "link" fields without conditions or arguments
    l_2[] fields = new l_2[3];
    n_2 idType = d_2.b(GraphQLID.Companion.getType());
    // The same shared value is reused for the conditions slot and the arguments slot of every
    // field.
    u_2 empty = u_2.a;
    fields[0] = new l_2("id", idType, empty, empty);
    n_2 socialType = d_2.b(ProfileSocialTypeValues.Companion.getType());
    fields[1] = new l_2("type", socialType, empty, empty);
    n_2 linkType = d_2.b(GraphQLString.Companion.getType());
    fields[2] = new l_2("link", linkType, empty, empty);
    __root = b_2.Q(fields);
  }

  private profileSocialFieldsSelections() {
  }

  public final List<m6.l_2> get__root() {
    return __root;
  }
}
