package com.fennotro.network.graphql.fragment

import A5.d_2
import A5.e_2
import com.fennotro.network.graphql.type.CurrencyCode
import com.fennotro.network.graphql.type.adapter.CurrencyCode_ResponseAdapter
import w5.a_2
import w5.c_2
import w5.g_2
import w5.i_2
import w5.r_2

/**
 * Adapters for ContentDataFields and its nested types. Each toJson writes the same keys that its
 * fromJson reads.
 */
public object ContentDataFieldsImpl_ResponseAdapter {
  /**
   * @return [com.fennotro.network.graphql.fragment.ContentDataFields] fragment from the JSON
   */
  public object ContentDataFields : a_2<com.fennotro.network.graphql.fragment.ContentDataFields> {
    /**
     * Only __typename is read in this first pass. The inline fragment fields are read afterwards,
     * in the conditional steps below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: d_2, customScalarAdapters: r_2):
        com.fennotro.network.graphql.fragment.ContentDataFields {
      var __typename: String? = null
      var onFundraiser: com.fennotro.network.graphql.fragment.ContentDataFields.OnFundraiser? = null
      var onCharity: com.fennotro.network.graphql.fragment.ContentDataFields.OnCharity? = null

      // The loop ends on the first u0 result that no branch handles. Each branch number is the
      // position of its name in RESPONSE_NAMES.
      while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> __typename = c_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without a __typename this throws IllegalStateException, so neither inline fragment is
      // attempted.
      checkNotNull(__typename) {
        "__typename was not found"
      }

      // Each inline fragment whose type condition matches __typename is read again from the start
      val condition_Fundraiser = i_2(g_2(setOf(
          "Fundraiser"
        )))
      val typeContext = customScalarAdapters.b
      // The two conditions are checked independently, so both, one or neither of onFundraiser and
      // onCharity may be set. An unmatched __typename leaves both null.
      if (Oe.a_2.x(condition_Fundraiser, typeContext.r(), __typename, typeContext)) {
        reader.w0()
        onFundraiser = OnFundraiser.fromJson(reader, customScalarAdapters)
      }
      val condition_Charity = i_2(g_2(setOf(
          "Charity"
        )))
      if (Oe.a_2.x(condition_Charity, typeContext.r(), __typename, typeContext)) {
        reader.w0()
        onCharity = OnCharity.fromJson(reader, customScalarAdapters)
      }

      return com.fennotro.network.graphql.fragment.ContentDataFields(
        __typename = __typename,
        onFundraiser = onFundraiser,
        onCharity = onCharity
      )
    }

    override fun toJson(
      writer: e_2,
      customScalarAdapters: r_2,
      `value`: com.fennotro.network.graphql.fragment.ContentDataFields,
    ) {
      // __typename is written first, followed by the fragment fields with no enclosing key. They
      // share one object with __typename, which is how fromJson reads them back.
      writer.G0("__typename")
      c_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // A null fragment writes nothing at all.
      value.onFundraiser?.let {
        OnFundraiser.toJson(writer, customScalarAdapters, it)
      }
      value.onCharity?.let {
        OnCharity.toJson(writer, customScalarAdapters, it)
      }
    }
  }

  /**
   * @return [com.fennotro.network.graphql.fragment.ContentDataFields.OnFundraiser] from the JSON
   */
  public object OnFundraiser : a_2<com.fennotro.network.graphql.fragment.ContentDataFields.OnFundraiser> {
    /**
     * The branch numbers in fromJson follow this order. Adding or reordering a name means
     * renumbering the when.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "fundSlug", "goalAmount",
        "currentAmount", "donationCount", "mediaUrl")

    override fun fromJson(reader: d_2, customScalarAdapters: r_2):
        com.fennotro.network.graphql.fragment.ContentDataFields.OnFundraiser {
      var id: String? = null
      var title: String? = null
      var fundSlug: String? = null
      var goalAmount: com.fennotro.network.graphql.fragment.ContentDataFields.GoalAmount? = null
      var currentAmount: com.fennotro.network.graphql.fragment.ContentDataFields.CurrentAmount? =
          null
      var donationCount: Int? = null
      var mediaUrl: Any? = null

      while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> id = c_2.a.fromJson(reader, customScalarAdapters)
          1 -> title = c_2.a.fromJson(reader, customScalarAdapters)
          2 -> fundSlug = c_2.a.fromJson(reader, customScalarAdapters)
          3 -> goalAmount = c_2.c(GoalAmount,
              false).fromJson(reader, customScalarAdapters)
          4 -> currentAmount = c_2.c(CurrentAmount,
              false).fromJson(reader, customScalarAdapters)
          5 -> donationCount = c_2.b.fromJson(reader, customScalarAdapters)
          // mediaUrl is the only field here that may stay null when absent.
          6 -> mediaUrl = c_2.h.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field except mediaUrl is required. A missing one makes !! throw NullPointerException
      // once the loop has ended.
      return com.fennotro.network.graphql.fragment.ContentDataFields.OnFundraiser(
        id = id!!,
        title = title!!,
        fundSlug = fundSlug!!,
        goalAmount = goalAmount!!,
        currentAmount = currentAmount!!,
        donationCount = donationCount!!,
        mediaUrl = mediaUrl
      )
    }

    override fun toJson(
      writer: e_2,
      customScalarAdapters: r_2,
      `value`: com.fennotro.network.graphql.fragment.ContentDataFields.OnFundraiser,
    ) {
      writer.G0("id")
      c_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.G0("title")
      c_2.a.toJson(writer, customScalarAdapters, value.title)

      writer.G0("fundSlug")
      c_2.a.toJson(writer, customScalarAdapters, value.fundSlug)

      writer.G0("goalAmount")
      c_2.c(GoalAmount, false).toJson(writer, customScalarAdapters, value.goalAmount)

      writer.G0("currentAmount")
      c_2.c(CurrentAmount, false).toJson(writer, customScalarAdapters, value.currentAmount)

      writer.G0("donationCount")
      c_2.b.toJson(writer, customScalarAdapters, value.donationCount)

      // The mediaUrl key is written even when the value is null.
      writer.G0("mediaUrl")
      c_2.h.toJson(writer, customScalarAdapters, value.mediaUrl)
    }
  }

  /**
   * @return [com.fennotro.network.graphql.fragment.ContentDataFields.GoalAmount] from the JSON
   */
  public object GoalAmount : a_2<com.fennotro.network.graphql.fragment.ContentDataFields.GoalAmount> {
    /**
     * Same names and shape as CurrentAmount, but this builds the GoalAmount type.
     */
    public val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: d_2, customScalarAdapters: r_2):
        com.fennotro.network.graphql.fragment.ContentDataFields.GoalAmount {
      var amount: Any? = null
      var currencyCode: CurrencyCode? = null

      while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> amount = c_2.d.fromJson(reader, customScalarAdapters)
          1 -> currencyCode = CurrencyCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required. A missing amount or currencyCode throws NullPointerException
      // here.
      return com.fennotro.network.graphql.fragment.ContentDataFields.GoalAmount(
        amount = amount!!,
        currencyCode = currencyCode!!
      )
    }

    override fun toJson(
      writer: e_2,
      customScalarAdapters: r_2,
      `value`: com.fennotro.network.graphql.fragment.ContentDataFields.GoalAmount,
    ) {
      writer.G0("amount")
      c_2.d.toJson(writer, customScalarAdapters, value.amount)

      writer.G0("currencyCode")
      CurrencyCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }
  }

  /**
   * @return [com.fennotro.network.graphql.fragment.ContentDataFields.CurrentAmount] from the JSON
   */
  public object CurrentAmount : a_2<com.fennotro.network.graphql.fragment.ContentDataFields.CurrentAmount> {
    /**
     * Same names and shape as GoalAmount, but this builds the CurrentAmount type.
     */
    public val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: d_2, customScalarAdapters: r_2):
        com.fennotro.network.graphql.fragment.ContentDataFields.CurrentAmount {
      var amount: Any? = null
      var currencyCode: CurrencyCode? = null

      while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> amount = c_2.d.fromJson(reader, customScalarAdapters)
          1 -> currencyCode = CurrencyCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.fennotro.network.graphql.fragment.ContentDataFields.CurrentAmount(
        amount = amount!!,
        currencyCode = currencyCode!!
      )
    }

    override fun toJson(
      writer: e_2,
      customScalarAdapters: r_2,
      `value`: com.fennotro.network.graphql.fragment.ContentDataFields.CurrentAmount,
    ) {
      writer.G0("amount")
      c_2.d.toJson(writer, customScalarAdapters, value.amount)

      writer.G0("currencyCode")
      CurrencyCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }
  }

  /**
   * @return [com.fennotro.network.graphql.fragment.ContentDataFields.OnCharity] from the JSON
   */
  public object OnCharity : a_2<com.fennotro.network.graphql.fragment.ContentDataFields.OnCharity> {
    /**
     * Only id and name are required. charitySlug, charityAggregates and logo stay null when
     * absent.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "charitySlug",
        "charityAggregates", "logo")

    override fun fromJson(reader: d_2, customScalarAdapters: r_2):
        com.fennotro.network.graphql.fragment.ContentDataFields.OnCharity {
      var id: String? = null
      var name: String? = null
      var charitySlug: String? = null
      var charityAggregates: com.fennotro.network.graphql.fragment.ContentDataFields.CharityAggregates? =
          null
      var logo: com.fennotro.network.graphql.fragment.ContentDataFields.Logo? = null

      while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> id = c_2.a.fromJson(reader, customScalarAdapters)
          1 -> name = c_2.a.fromJson(reader, customScalarAdapters)
          2 -> charitySlug = c_2.e.fromJson(reader, customScalarAdapters)
          3 -> charityAggregates = c_2.b(c_2.c(CharityAggregates,
              false)).fromJson(reader, customScalarAdapters)
          4 -> logo = c_2.b(c_2.c(Logo, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing id or name makes !! throw NullPointerException. The other fields pass through as
      // read.
      return com.fennotro.network.graphql.fragment.ContentDataFields.OnCharity(
        id = id!!,
        name = name!!,
        charitySlug = charitySlug,
        charityAggregates = charityAggregates,
        logo = logo
      )
    }

    override fun toJson(
      writer: e_2,
      customScalarAdapters: r_2,
      `value`: com.fennotro.network.graphql.fragment.ContentDataFields.OnCharity,
    ) {
      writer.G0("id")
      c_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.G0("name")
      c_2.a.toJson(writer, customScalarAdapters, value.name)

      writer.G0("charitySlug")
      c_2.e.toJson(writer, customScalarAdapters, value.charitySlug)

      // Keys for nullable fields are written even when the value is null.
      writer.G0("charityAggregates")
      c_2.b(c_2.c(CharityAggregates, false)).toJson(writer, customScalarAdapters,
          value.charityAggregates)

      writer.G0("logo")
      c_2.b(c_2.c(Logo, false)).toJson(writer, customScalarAdapters, value.logo)
    }
  }

  /**
   * @return [com.fennotro.network.graphql.fragment.ContentDataFields.CharityAggregates] from the
   * JSON
   */
  public object CharityAggregates : a_2<com.fennotro.network.graphql.fragment.ContentDataFields.CharityAggregates> {
    public val RESPONSE_NAMES: List<String> = listOf("totalFundraisers")

    override fun fromJson(reader: d_2, customScalarAdapters: r_2):
        com.fennotro.network.graphql.fragment.ContentDataFields.CharityAggregates {
      var totalFundraisers: Int? = null

      while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> totalFundraisers = c_2.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // totalFundraisers is nullable, so an absent value gives a CharityAggregates holding null
      // rather than an error.
      return com.fennotro.network.graphql.fragment.ContentDataFields.CharityAggregates(
        totalFundraisers = totalFundraisers
      )
    }

    override fun toJson(
      writer: e_2,
      customScalarAdapters: r_2,
      `value`: com.fennotro.network.graphql.fragment.ContentDataFields.CharityAggregates,
    ) {
      writer.G0("totalFundraisers")
      c_2.f.toJson(writer, customScalarAdapters, value.totalFundraisers)
    }
  }

  /**
   * @return [com.fennotro.network.graphql.fragment.ContentDataFields.Logo] from the JSON
   */
  public object Logo : a_2<com.fennotro.network.graphql.fragment.ContentDataFields.Logo> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: d_2, customScalarAdapters: r_2):
        com.fennotro.network.graphql.fragment.ContentDataFields.Logo {
      var url: Any? = null

      while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> url = c_2.d.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // url is required. If it is missing, !! throws NullPointerException.
      return com.fennotro.network.graphql.fragment.ContentDataFields.Logo(
        url = url!!
      )
    }

    override fun toJson(
      writer: e_2,
      customScalarAdapters: r_2,
      `value`: com.fennotro.network.graphql.fragment.ContentDataFields.Logo,
    ) {
      writer.G0("url")
      c_2.d.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
