/*
 * Converts the JSON of the ContentDataFields fragment to and from its Kotlin model, where each
 * object is either a fundraiser or a charity, told apart by __typename. The outer adapter reads
 * __typename first. It then tests that value against each inline fragment's possible types, and on
 * a match it lets OnFundraiser or OnCharity parse the same JSON object again. Those two read their
 * nested money, aggregate and logo objects through the smaller adapters, each wrapped with obj so
 * the nested braces are handled around it. Writing follows the same path in reverse, putting the
 * fragment's fields into the object the caller already opened.
 */
package com.fennotro.network.graphql.fragment





import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

import com.fennotro.network.graphql.type.CurrencyCode
import com.fennotro.network.graphql.type.adapter.CurrencyCode_ResponseAdapter

public object ContentDataFieldsImpl_ResponseAdapter {
  /**
   * @return [com.fennotro.network.graphql.fragment.ContentDataFields] fragment from the JSON
   */
  public object ContentDataFields : Adapter<com.fennotro.network.graphql.fragment.ContentDataFields> {
    /**
     * Only __typename is read on the first pass, and index 0 is the case selectName must return
     * for it to be assigned.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fennotro.network.graphql.fragment.ContentDataFields {
      var __typename: String? = null
      var onFundraiser: com.fennotro.network.graphql.fragment.ContentDataFields.OnFundraiser? = null
      var onCharity: com.fennotro.network.graphql.fragment.ContentDataFields.OnCharity? = null

      // The loop ends on the first selectName result that is not 0, and the fragment fields are
      // picked up later by the rewound reads.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without __typename fails here with an IllegalStateException, because the type
      // conditions below need it to choose a branch.
      checkNotNull(__typename) {
        "__typename was not found"
      }

      // Each inline fragment whose type condition matches __typename is read again from the start
      val condition_Fundraiser = possibleTypes("Fundraiser")
      // The adapter context supplies the variables and type information that evaluate checks each
      // condition against.
      val typeContext = customScalarAdapters.adapterContext
      // For __typename "Fundraiser" this branch runs and the Charity test below fails, so
      // onCharity stays null, while a typename matching neither condition leaves both fields null.
      if (condition_Fundraiser.evaluate(typeContext.variables(), __typename, typeContext, null)) {
        // OnFundraiser has to start at the first field of the object, not where the __typename
        // loop stopped.
        reader.rewind()
        onFundraiser = OnFundraiser.fromJson(reader, customScalarAdapters)
      }
      val condition_Charity = possibleTypes("Charity")
      if (condition_Charity.evaluate(typeContext.variables(), __typename, typeContext, null)) {
        reader.rewind()
        onCharity = OnCharity.fromJson(reader, customScalarAdapters)
      }

      // Both branch fields are nullable, so the result carries the typename plus whichever branch
      // matched.
      return com.fennotro.network.graphql.fragment.ContentDataFields(
        __typename = __typename,
        onFundraiser = onFundraiser,
        onCharity = onCharity
      )
    }

    /**
     * Writes no braces of its own, so the caller must have begun the object, and the branch
     * adapters below add their fields into that same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.fennotro.network.graphql.fragment.ContentDataFields,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A null branch writes nothing, so a charity value serializes as __typename plus the
      // OnCharity fields only.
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
  public object OnFundraiser : Adapter<com.fennotro.network.graphql.fragment.ContentDataFields.OnFundraiser> {
    /**
     * The position of each name is its case number in fromJson below, so the list and the when
     * branches must change together; for example, "donationCount" is index 5 and goes to
     * IntAdapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "fundSlug", "goalAmount",
        "currentAmount", "donationCount", "mediaUrl")

    /**
     * Reads the fields of the same JSON object the outer adapter rewound rather than a nested one,
     * so it opens no object itself.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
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
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> fundSlug = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(false) wraps GoalAmount so that the nested goalAmount object is entered and left
          // around its field loop.
          3 -> goalAmount = GoalAmount.obj(false).fromJson(reader, customScalarAdapters)
          4 -> currentAmount = CurrentAmount.obj(false).fromJson(reader, customScalarAdapters)
          5 -> donationCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // mediaUrl is the only optional field here; NullableAnyAdapter returns whatever JSON
          // value is present, or null.
          6 -> mediaUrl = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field except mediaUrl is required, so if its key never appeared the matching !!
      // throws a NullPointerException and no OnFundraiser is built.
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

    /**
     * Writes all seven keys in RESPONSE_NAMES order, with mediaUrl written as a JSON null when it
     * is absent.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.fennotro.network.graphql.fragment.ContentDataFields.OnFundraiser,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("fundSlug")
      StringAdapter.toJson(writer, customScalarAdapters, value.fundSlug)

      writer.name("goalAmount")
      // The same obj(false) wrapper writes the braces around the nested money object.
      GoalAmount.obj(false).toJson(writer, customScalarAdapters, value.goalAmount)

      writer.name("currentAmount")
      CurrentAmount.obj(false).toJson(writer, customScalarAdapters, value.currentAmount)

      writer.name("donationCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.donationCount)

      writer.name("mediaUrl")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.mediaUrl)
    }
  }

  /**
   * @return [com.fennotro.network.graphql.fragment.ContentDataFields.GoalAmount] from the JSON
   */
  public object GoalAmount : Adapter<com.fennotro.network.graphql.fragment.ContentDataFields.GoalAmount> {
    /**
     * Uses the same two keys as CurrentAmount, and the two adapters differ only in the model class
     * they build.
     */
    public val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fennotro.network.graphql.fragment.ContentDataFields.GoalAmount {
      var amount: Any? = null
      var currencyCode: CurrencyCode? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter accepts any JSON value for amount, so its Kotlin type is only known at
          // runtime.
          0 -> amount = AnyAdapter.fromJson(reader, customScalarAdapters)
          // The currency code goes through its own adapter for the CurrencyCode type.
          1 -> currencyCode = CurrencyCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both keys are required, and a missing one makes the matching !! throw.
      return com.fennotro.network.graphql.fragment.ContentDataFields.GoalAmount(
        amount = amount!!,
        currencyCode = currencyCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.fennotro.network.graphql.fragment.ContentDataFields.GoalAmount,
    ) {
      writer.name("amount")
      AnyAdapter.toJson(writer, customScalarAdapters, value.amount)

      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }
  }

  /**
   * @return [com.fennotro.network.graphql.fragment.ContentDataFields.CurrentAmount] from the JSON
   */
  public object CurrentAmount : Adapter<com.fennotro.network.graphql.fragment.ContentDataFields.CurrentAmount> {
    /**
     * The field indices match GoalAmount, so both nested money objects are read the same way.
     */
    public val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fennotro.network.graphql.fragment.ContentDataFields.CurrentAmount {
      var amount: Any? = null
      var currencyCode: CurrencyCode? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = AnyAdapter.fromJson(reader, customScalarAdapters)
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
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.fennotro.network.graphql.fragment.ContentDataFields.CurrentAmount,
    ) {
      writer.name("amount")
      AnyAdapter.toJson(writer, customScalarAdapters, value.amount)

      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }
  }

  /**
   * @return [com.fennotro.network.graphql.fragment.ContentDataFields.OnCharity] from the JSON
   */
  public object OnCharity : Adapter<com.fennotro.network.graphql.fragment.ContentDataFields.OnCharity> {
    /**
     * The index order is tied to the cases in fromJson; only id and name are required, and the
     * other three may be absent or null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "charitySlug",
        "charityAggregates", "logo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fennotro.network.graphql.fragment.ContentDataFields.OnCharity {
      var id: String? = null
      var name: String? = null
      var charitySlug: String? = null
      var charityAggregates: com.fennotro.network.graphql.fragment.ContentDataFields.CharityAggregates? =
          null
      var logo: com.fennotro.network.graphql.fragment.ContentDataFields.Logo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // charitySlug accepts a JSON null, and a missing key leaves it null as well.
          2 -> charitySlug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() returns null for a JSON null without calling the wrapped adapter; otherwise
          // obj enters the object and CharityAggregates reads it.
          3 -> charityAggregates = CharityAggregates.obj(false).nullable().fromJson(reader, customScalarAdapters)
          4 -> logo = Logo.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id and name are forced with !!, so a charity with no aggregates, logo or slug still
      // parses.
      return com.fennotro.network.graphql.fragment.ContentDataFields.OnCharity(
        id = id!!,
        name = name!!,
        charitySlug = charitySlug,
        charityAggregates = charityAggregates,
        logo = logo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.fennotro.network.graphql.fragment.ContentDataFields.OnCharity,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("charitySlug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.charitySlug)

      writer.name("charityAggregates")
      // A null value is written as a JSON null rather than being left out.
      CharityAggregates.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.charityAggregates)

      writer.name("logo")
      Logo.obj(false).nullable().toJson(writer, customScalarAdapters, value.logo)
    }
  }

  /**
   * @return [com.fennotro.network.graphql.fragment.ContentDataFields.CharityAggregates] from the
   * JSON
   */
  public object CharityAggregates : Adapter<com.fennotro.network.graphql.fragment.ContentDataFields.CharityAggregates> {
    public val RESPONSE_NAMES: List<String> = listOf("totalFundraisers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fennotro.network.graphql.fragment.ContentDataFields.CharityAggregates {
      var totalFundraisers: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // totalFundraisers may be null in the response, and the loop also leaves it null when
          // the key is missing.
          0 -> totalFundraisers = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.fennotro.network.graphql.fragment.ContentDataFields.CharityAggregates(
        totalFundraisers = totalFundraisers
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.fennotro.network.graphql.fragment.ContentDataFields.CharityAggregates,
    ) {
      writer.name("totalFundraisers")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalFundraisers)
    }
  }

  /**
   * @return [com.fennotro.network.graphql.fragment.ContentDataFields.Logo] from the JSON
   */
  public object Logo : Adapter<com.fennotro.network.graphql.fragment.ContentDataFields.Logo> {
    /**
     * The logo object has one required key, url, which is held as an untyped value.
     */
    public val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.fennotro.network.graphql.fragment.ContentDataFields.Logo {
      var url: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If url is absent the !! throws, even though the logo field itself is optional in
      // OnCharity.
      return com.fennotro.network.graphql.fragment.ContentDataFields.Logo(
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.fennotro.network.graphql.fragment.ContentDataFields.Logo,
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
