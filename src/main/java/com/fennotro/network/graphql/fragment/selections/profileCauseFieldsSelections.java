package com.fennotro.network.graphql.fragment.selections;

import Ia.b_2;

import Td.u_2;

import com.fennotro.network.graphql.type.GraphQLID;
import com.fennotro.network.graphql.type.ProfileCauseTypeValues;

import i6.d_2;

import java.util.List;

import w5.l_2;
import w5.n_2;

public final class profileCauseFieldsSelections {
  public static final profileCauseFieldsSelections INSTANCE = new profileCauseFieldsSelections();

  private static final List<m6.l_2> __root;

  static {
    // Non-null "id" and "type" fields without conditions or arguments
    l_2[] fields = new l_2[2];
    n_2 idType = d_2.b(GraphQLID.Companion.getType());
    // This one value fills both the conditions slot and the arguments slot of every field.
    u_2 empty = u_2.a;
    fields[0] = new l_2("id", idType, empty, empty);
    n_2 causeType = d_2.b(ProfileCauseTypeValues.Companion.getType());
    fields[1] = new l_2("type", causeType, empty, empty);
    __root = b_2.Q(fields);
  }

  private profileCauseFieldsSelections() {
  }

  public final List<m6.l_2> get__root() {
    return __root;
  }
}
