/*
 * Wraps one Realm instance in generic create, save, query and delete helpers keyed by model class,
 * so callers never open transactions themselves. Every write runs inside a Realm transaction on
 * the shared `realm`, while reads return live `RealmResults` or managed objects bound to that same
 * instance and its thread. `detach` copies a managed object out into a plain one, and
 * `clearAllCache` empties a fixed list of model tables in one transaction.
 */
package com.FennoTro.data.service

import com.FennoTro.data.database.realms.ActionModel
import com.FennoTro.data.database.realms.AuthenticatedUserModel
import com.FennoTro.data.database.realms.AuthorModel
import com.FennoTro.data.database.realms.CategoryModel
import com.FennoTro.data.database.realms.CommentModel
import com.FennoTro.data.database.realms.ContactsModel
import com.FennoTro.data.database.realms.DonationModel
import com.FennoTro.data.database.realms.DraftPhotoModel
import com.FennoTro.data.database.realms.ExperimentModel
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.database.realms.MFATokenModel
import com.FennoTro.data.database.realms.PersonModel
import com.FennoTro.data.database.realms.PhotosModel
import com.FennoTro.data.database.realms.PostUpdateModel
import com.FennoTro.data.database.realms.ScreenDbModel
import com.FennoTro.data.database.realms.SupporterModel
import com.FennoTro.data.database.realms.ThankYouMessagesModel
import com.FennoTro.data.database.realms.UGCModel
import com.FennoTro.data.database.realms.UpdateDraftModel
import com.FennoTro.data.database.realms.UserModel
import com.FennoTro.data.database.realms.UserPermissionsModel
import com.FennoTro.data.database.realms.donor.AlgoliaCampaignModel
import com.FennoTro.data.database.realms.donor.CampaignCommentModel
import com.FennoTro.data.database.realms.donor.CampaignDonationModel
import com.FennoTro.data.database.realms.donor.CampaignModel
import com.FennoTro.data.database.realms.donor.CampaignUpdateModel
import com.FennoTro.data.database.realms.donor.CampaignUpdatePhotoModel
import com.FennoTro.data.database.realms.donor.DonorScreenDbModel
import com.FennoTro.data.database.realms.donor.GeoLocation
import com.FennoTro.data.database.realms.teams.ClientContactModel
import com.FennoTro.data.database.realms.teams.FeedContactInfo
import com.FennoTro.data.database.realms.teams.FundUserPermissionsModel
import com.FennoTro.data.database.realms.teams.Team
import com.FennoTro.data.database.realms.teams.TeamInvitationsModel
import com.FennoTro.data.database.realms.teams.TeamMembersModel

import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort

import java.util.Date

/**
 * All methods share the injected `realm`, so each call must run on the thread that owns it, and
 * returned managed objects stay usable only while it is open.
 */
open class RealmRepository(val realm: Realm) {

    /**
     * Creates an empty managed object in its own transaction, for classes without a primary key.
     * The result is cast to `T` without a check, so `T` must match `clazz`.
     */
    fun <T : RealmObject> create(clazz: Class<out RealmObject>): T {
        realm.beginTransaction()
        val data = realm.createObject(clazz) as T
        realm.commitTransaction()
        return data
    }

    /**
     * `any` is passed as the primary key value, so this overload is for classes that declare one.
     */
    fun <T : RealmObject> create(clazz: Class<T>, any: Any): T {
        realm.beginTransaction()
        val data = realm.createObject(clazz, any)
        realm.commitTransaction()
        return data
    }

    /**
     * The delegate edits `model` inside the write transaction, before the upsert, so its changes
     * are part of what gets stored. The managed copy that `copyToRealmOrUpdate` produces is
     * discarded, so an unmanaged input comes back still unmanaged.
     */
    fun <T : RealmObject> save(model: T, editDelegate: IEditDelegate<T>?): T {
        realm.executeTransaction { transaction ->
            editDelegate?.call(model)
            transaction.copyToRealmOrUpdate(model)
        }
        return model
    }

    fun <T : RealmObject> save(models: List<T>, editDelegate: IEditDelegate<T>?): List<T> {
        realm.executeTransaction { transaction ->
            editDelegate?.let {
                for (model in models) {
                    it.call(model)
                }
            }
            // Upserting the whole list in the same transaction makes the batch all-or-nothing.
            transaction.copyToRealmOrUpdate(models)
        }
        return models
    }

    fun <T : RealmObject?> getFirst(clazz: Class<T>): T? {
        // The size check keeps `first()` from throwing on an empty table, so an empty table gives
        // null.
        return if (realm.where(clazz).findAll().size > 0) realm.where(clazz).findAll().first() else null
    }

    /**
     * `model` must be a managed, still-valid object of this realm; `deleteFromRealm` needs the
     * open transaction.
     */
    fun <T : RealmObject> delete(model: T) {
        realm.executeTransaction {
            model.deleteFromRealm()
        }
    }

    fun <T : RealmObject> deleteBy(clazz: Class<T>, queryColumnName: String, id: Long) {
        realm.executeTransaction {
            // The lookup runs inside the transaction because `deleteAllFromRealm` must be called
            // during a write. No match deletes nothing.
            getBy(clazz, queryColumnName, id).deleteAllFromRealm()
        }
    }

    fun <T : RealmObject> get(clazz: Class<T>): RealmResults<T> {
        return realm.where(clazz).findAll()
    }

    /**
     * The returned results start empty and fill in once the background query finishes, so callers
     * must wait for the load or listen for changes.
     */
    fun <T : RealmObject> getAsync(clazz: Class<T>): RealmResults<T> {
        return realm.where(clazz).findAllAsync()
    }

    fun <T : RealmObject> getFirstByQueryParams(clazz: Class<T>, vararg queryParam: RealmQueryParam): T {
        // `first()` throws when nothing matches, unlike `getFirst` and `getFirstById`, which
        // return null.
        return getByQueryParams(clazz, *queryParam).first()
    }

    /**
     * Each param adds an equality condition that is implicitly ANDed. For example, ("id", 5L) and
     * ("active", true) match only rows where id == 5 and active == true.
     */
    fun <T : RealmObject> getByQueryParams(clazz: Class<T>, vararg queryParam: RealmQueryParam): RealmResults<T> {
        val query: RealmQuery<T> = realm.where(clazz)

        for (param in queryParam) {
            param.run {
                // `equalTo` has one overload per value type, so the `when` smart-casts `value`
                // from `Any` to pick one. A value of any other type adds no condition and is
                // silently ignored.
                when (this.value) {
                    is Date -> query.equalTo(this.field, this.value)
                    is Boolean -> query.equalTo(this.field, this.value)
                    is Byte -> query.equalTo(this.field, this.value)
                    is ByteArray -> query.equalTo(this.field, this.value)
                    is Double -> query.equalTo(this.field, this.value)
                    is Float -> query.equalTo(this.field, this.value)
                    is Int -> query.equalTo(this.field, this.value)
                    is Long -> query.equalTo(this.field, this.value)
                    is Short -> query.equalTo(this.field, this.value)
                    is String -> query.equalTo(this.field, this.value)
                }
            }
        }
        return query.findAll()
    }

    fun <T : RealmObject?> getBy(clazz: Class<T>, queryColumnName: String, id: String): RealmResults<T> {
        return realm.where(clazz).equalTo(queryColumnName, id).findAll()
    }

    fun <T : RealmObject?> getBy(clazz: Class<T>, queryColumnName: String, id: Long): RealmResults<T> {
        return realm.where(clazz).equalTo(queryColumnName, id).findAll()
    }

    fun <T : RealmObject?> getEqualTo(clazz: Class<T>, queryColumnName: String, value: Boolean): RealmResults<T> {
        return realm.where(clazz).equalTo(queryColumnName, value).findAll()
    }

    fun <T : RealmObject> get(clazz: Class<T>, orderFieldName: String, sort: Sort): RealmResults<T> {
        return realm.where(clazz).sort(orderFieldName, sort).findAll()
    }

    fun <T : RealmObject> query(clazz: Class<T>): RealmQuery<T>{
        return realm.where(clazz)
    }

    fun <T : RealmObject> getByIds(clazz: Class<T>, idFieldName: String, ids: LongArray): RealmResults<T> {
        // Builds an OR chain: ids [3, 7] become id == 3 OR id == 7, and the matches come back
        // sorted descending as 7, 3. An empty array adds no condition, so every object of the
        // class is returned.
        var query = realm.where(clazz)
        for ((index, id) in ids.withIndex()) {
            // `or()` goes only between conditions, so none is placed before the first one.
            if (index > 0) {
                query = query.or()
            }
            query = query.equalTo(idFieldName, id)
        }
        return query.findAll().sort(idFieldName, Sort.DESCENDING)
    }

    /**
     * Removes every object of this one class in a single transaction.
     */
    fun <T : RealmObject?> deleteAll(clazz: Class<T>) {
        realm.executeTransaction { it.delete(clazz) }
    }

    fun <T : RealmObject?> getFirstById(clazz: Class<T>, id: String): T? {
        // The size check looks only at whether the table is empty, not at this id. A missing id
        // still gives null, because `findFirst` returns null and `checkIsValid` passes that
        // through.
        return if (realm.where(clazz).findAll().size > 0) checkIsValid (realm.where(clazz).equalTo("id",id).findFirst()) else null
    }

    fun <T : RealmObject?> getFirstById(clazz: Class<T>, id: Long): T? {
        // Matches on the fixed column name "id". It gives null both when no row matches and when
        // the found object is no longer valid.
        return if (realm.where(clazz).equalTo("id",id).findAll().size > 0) checkIsValid(realm.where(clazz).equalTo("id",id).findFirst()) else null
    }

    /**
     * Same lookup as the overload above, but on a caller-named column, for models whose key is not
     * called "id".
     */
    fun <T : RealmObject?> getFirstById(clazz: Class<T>, idColumnName: String, id: Long): T? {
        return if (realm.where(clazz).equalTo(idColumnName,id).findAll().size > 0) checkIsValid(realm.where(clazz).equalTo(idColumnName,id).findFirst()) else null
    }

    fun <T : RealmObject?> getFirstById(clazz: Class<T>, idColumnName: String, id: String): T? {
        return if (realm.where(clazz).equalTo(idColumnName,id).findAll().size > 0) checkIsValid(realm.where(clazz).equalTo(idColumnName,id).findFirst()) else null
    }

    fun <T : RealmObject?> getFirstById(clazz: Class<T>, idColumnName: String, id: Int): T? {
        return if (realm.where(clazz).equalTo(idColumnName,id).findAll().size > 0) checkIsValid(realm.where(clazz).equalTo(idColumnName,id).findFirst()) else null
    }

    fun <T : RealmObject> detach(obj: T): T {
        // `copyFromRealm` makes an unmanaged deep copy that survives realm closure and can cross
        // threads. Edits to it are not stored until it is passed back through `save`.
        return if (obj.isManaged) realm.copyFromRealm(obj) else obj
    }

    /**
     * Turns both a null result and an object deleted since it was found into null.
     */
    private fun <T : RealmObject?> checkIsValid(obj: T): T? {
        return if (obj?.isValid == true) obj else null
    }

    /**
     * Deletes every cached model. Use with the utmost care.
     */
    fun clearAllCache() {
        // A single transaction makes the wipe all-or-nothing. Model classes not named here keep
        // their data.
        realm.executeTransaction {
            it.delete(ScreenDbModel::class.java)
            it.delete(DonationModel::class.java)
            it.delete(CampaignModel::class.java)
            it.delete(CommentModel::class.java)
            it.delete(CategoryModel::class.java)
            it.delete(DraftPhotoModel::class.java)
            it.delete(UpdateDraftModel::class.java)
            it.delete(ActionModel::class.java)
            it.delete(FundModel::class.java)
            it.delete(UserModel::class.java)
            it.delete(UserPermissionsModel::class.java)
            it.delete(ExperimentModel::class.java)
            it.delete(SupporterModel::class.java)
            it.delete(ContactsModel::class.java)
            it.delete(PhotosModel::class.java)
            it.delete(AuthenticatedUserModel::class.java)
            it.delete(PersonModel::class.java)
            it.delete(MFATokenModel::class.java)
            it.delete(ThankYouMessagesModel::class.java)
            it.delete(PostUpdateModel::class.java)
            it.delete(AuthorModel::class.java)
            it.delete(UGCModel::class.java)
            it.delete(AlgoliaCampaignModel::class.java)
            it.delete(DonorScreenDbModel::class.java)
            it.delete(CampaignUpdateModel::class.java)
            it.delete(CampaignUpdatePhotoModel::class.java)
            it.delete(CampaignDonationModel::class.java)
            it.delete(CampaignCommentModel::class.java)
            it.delete(ClientContactModel::class.java)
            it.delete(TeamMembersModel::class.java)
            it.delete(TeamInvitationsModel::class.java)
            it.delete(FeedContactInfo::class.java)
            it.delete(Team::class.java)
            it.delete(FundUserPermissionsModel::class.java)
            it.delete(GeoLocation::class.java)
        }
    }

    /**
     * Callback that `save` runs inside the write transaction, so it may change fields of managed
     * models.
     */
    interface IEditDelegate<T : RealmObject?> {
        fun call(model: T)
    }

    /**
     * `value` must be one of the types handled in `getByQueryParams`, or the param adds no
     * condition.
     */
    data class RealmQueryParam(val field: String, val value: Any)

}
