/*
 * A general-purpose holder with three untyped slots plus an integer kind that records which
 * constructor filled them and so which methods make sense. Each method casts the slots to the
 * types it expects, so calling one on a holder built for another kind fails with
 * ClassCastException. The builder-style methods read all three slots as required values. The
 * reader methods use tertiary as a one-token lookahead between hasNextToken and nextToken. The
 * view-model lookup uses the three slots as store, factory and base extras.
 */
package core

import A.ErrorPrinter
import Ia.ApplicationInitializer
import O8.StringHelper
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.util.Log
import androidx.lifecycle.b0_2
import androidx.lifecycle.e0_2
import androidx.lifecycle.g0_2
import androidx.lifecycle.i0_2
import com.fennotro.data.repository.AppDataRepository
import com.fennotro.data.repository.FennoTroGatewayServiceV1Repository
import com.fennotro.network.notifications.PushNotificationService
import com.google.gson.internal.ObjectConstructor
import g2.CreationExtras
import g2.MutableCreationExtras
import ga.ListenerRegistry
import h1.Grid
import h1.Slot
import hb.StateCallback
import i2.ViewModelKeyTag
import j.Holder
import java.io.BufferedReader
import java.io.IOException
import java.util.ArrayDeque
import java.util.Collections
import java.util.NoSuchElementException
import java.util.Queue
import me.SerializersModuleBuilder
import app.countrycode.ui.Navigator
import v9.DelayConfig
import vc.ServiceHolder

/**
 * Holds up to three values whose meaning depends on [kind].
 */
public class StateHolder(var primary: Any?, var secondary: Any?, var tertiary: Any?, var kind: Int) : ObjectConstructor<Any?> {

    /**
     * Kinds 9, 11, 13 and 14 keep all three slots null; every other kind starts primary and
     * secondary as empty lists.
     */
    constructor(kind: Int) : this(null, null, null, kind) {
        if (kind != 9 && kind != 11 && kind != 13 && kind != 14) {
            primary = Collections.emptyList<Any>()
            secondary = Collections.emptyList<Any>()
        }
    }

    /**
     * Kind 5 copies the intent's data URI, action and MIME type, which toString then prints as a
     * deep-link request.
     */
    constructor(intent: Intent) : this(
        intent.data,
        intent.action,
        intent.type,
        5
    )

    /**
     * Kind 12 puts the holder in primary and the registry in secondary, then registers a
     * StateCallback bound to this object and keeps it in tertiary.
     */
    constructor(registry: ListenerRegistry, holder: ServiceHolder?) : this(holder, registry, null, 12) {
        val callback = StateCallback(this, 1)
        tertiary = callback
        registry.register(callback)
    }

    constructor(gatewayServiceV1Repository: FennoTroGatewayServiceV1Repository, pushNotificationService: PushNotificationService, appDataRepository: AppDataRepository) : this(
        gatewayServiceV1Repository, pushNotificationService, appDataRepository, 8
    )

    /**
     * Kind 3 is the layout getViewModel expects: store in primary, factory in secondary, base
     * creation extras in tertiary.
     */
    constructor(store: i0_2, factory: e0_2, extras: CreationExtras) : this(
        store,
        factory,
        extras,
        3
    )

    /**
     * The argument order is swapped: callback goes to tertiary and other to secondary, while
     * primary stays null, so kind 2's toString prints "[ ] null" unless primary is set later.
     */
    constructor(callback: Slot?, other: Slot?) : this(null, other, callback, 2)

    /**
     * findLastKnownLocation reads the location manager from secondary.
     */
    constructor(context: Context?, locationManager: LocationManager?) : this(context, locationManager, Holder(), 1)

    public constructor(  primary: ArrayList<*>?,
        secondary : ArrayList<*>?,
        tertiary : ArrayList<*>?) : this(primary, secondary, tertiary, 7)

    /**
     * Kind 4 keeps the reader in primary and pending tokens in secondary; tertiary holds the
     * lookahead token.
     */
    constructor(pending: ArrayDeque<*>?, reader: BufferedReader?) : this(reader, pending, null, 4)


    /**
     * Each null slot appends its property name, so a null primary and tertiary give "Missing
     * required properties: arch buildId"; a Navigator is created only when all three are set.
     */
    public fun build(): Navigator {
        var str = ""
        if (primary as String? == null) {
            str += " arch"
        }
        if (secondary as String? == null) {
            str += " libraryName"
        }
        if (tertiary as String? == null) {
            str += " buildId"
        }
        if (str.isEmpty()) {
            return Navigator((primary as String).toString(),(secondary as String).toString(), (tertiary as String).toString())
        }
        throw IllegalStateException("Missing required properties:$str")
    }

    /**
     * Same check as build: for example, only secondary missing yields "Missing required
     * properties: maxAllowedDelay".
     */
    fun buildConfig():DelayConfig {
        var str = ""
        if (primary as Long? == null) {
            str += " delta"
        }
        if (secondary as Long? == null) {
            str += " maxAllowedDelay"
        }
        if (tertiary as Set<*>? == null) {
            str = StringHelper.concat(str, " flags")
        }
        if (str.isEmpty()) {
            return DelayConfig(
                (primary as Long) ,
                (secondary as Long),
                tertiary as Set<Nothing>)
        }
        throw IllegalStateException("Missing required properties:$str")
    }

    /**
     * Returns null when the provider is disabled or when any exception is thrown, including the
     * NullPointerException from a null provider; exceptions are only logged at debug level.
     */
    fun findLastKnownLocation(provider: String?): Location? {
        try {
            val loc = secondary as LocationManager
            if (loc.isProviderEnabled(provider!!)) {
                return loc.getLastKnownLocation(provider)
            }
        } catch (e: Exception) {
            Log.d("TwilightManager", "Failed to get last known location", e)
        }
        return null
    }

    /**
     * Never returns normally: after ErrorPrinter.check(primary) it throws NullPointerException.
     */
    override fun construct(): Any? {
        ErrorPrinter.check(primary)
        throw NullPointerException()
    }

    /**
     * An existing entry under key is reused when modelClass.g accepts it, and a factory of type
     * g0_2 gets d called with it; otherwise a new model is created, stored and returned.
     */
    fun getViewModel(key : String, modelClass : SerializersModuleBuilder) : b0_2 {
        val viewModelStore  = primary as i0_2
        val viewModel = viewModelStore.a.get(key) as b0_2?
        if((modelClass as kotlin.jvm.internal.e_2).g(viewModel)){
            val factory = secondary as e0_2
            if (factory is g0_2) {
                factory.d(viewModel!!)
            }
            return viewModel as b0_2
        }
        val mutableExtras =
            MutableCreationExtras(tertiary as CreationExtras)
        // The key is put into a new MutableCreationExtras built from tertiary, under
        // ViewModelKeyTag.instance.
        mutableExtras.a.put(ViewModelKeyTag.instance, key)
        val factory = secondary as e0_2
        // AbstractMethodError means the factory lacks that overload, so creation falls back to c
        // with the Java class, then to a.
        val created: b0_2 = try {
            factory.b(modelClass, mutableExtras)
        } catch (e  :AbstractMethodError){
            try {
                factory.c(ApplicationInitializer.getJavaClass(modelClass), mutableExtras)
            } catch (e  :AbstractMethodError){
                factory.a(ApplicationInitializer.getJavaClass(modelClass))
            }
        }
        // put returns the entry that was replaced, and b is called on it.
        val previous = (primary as i0_2).a.put(key, created) as b0_2?
        previous?.b()

        return created
    }

    /**
     * Loads the next token into [tertiary]: queued tokens first, then the next
     * non-blank trimmed line of the reader.
     */
    @Throws(IOException::class)
    fun hasNextToken(): Boolean {
        // A token already loaded is reported without consuming it, so repeated calls are
        // idempotent.
        if (tertiary as String? != null) {
            return true
        }
        // Queued tokens take precedence over reading further lines.
        if (!(secondary as Queue<*>).isEmpty()) {
            tertiary = (secondary as Queue<*>).poll() as String
            return true
        }
        // Blank lines are skipped: for example, lines "" and "  foo " leave "foo" in tertiary; at
        // end of stream tertiary becomes null and false is returned.
        while (true) {
            val line = (primary as BufferedReader).readLine()
            tertiary = line
            if (line == null) {
                return false
            }
            val trimmed = line.trim()
            tertiary = trimmed
            if (!trimmed.isEmpty()) {
                return true
            }
        }
    }

    @Throws(IOException::class)
    fun nextToken(): String? {
        // Clearing the lookahead afterwards makes the next call load a fresh token; once input is
        // exhausted, this throws NoSuchElementException.
        if (!hasNextToken()) {
            throw NoSuchElementException()
        }
        val next: String? = tertiary as String?
        tertiary = null
        return next
    }

    override fun toString(): String {
        // For kind 5, only the fields that are present are printed, so an intent with just action
        // "VIEW" gives "NavDeepLinkRequest{ action=VIEW }"; kinds other than 2 and 5 use the
        // default text.
        when (kind) {
            2 -> {
                var str = "[ "
                if (primary as Grid? != null) {
                    // Prints the first nine grid cells, each followed by a space, and then the
                    // grid itself.
                    for (i in 0 until 9) {
                        str = ErrorPrinter.newBuilder(str).append((primary as Grid).cells[i])
                            .append(" ").toString()
                    }
                }
                return "$str] " + (primary as Grid?)
            }

            5 -> {
                val stringBuilder = StringBuilder("NavDeepLinkRequest{")
                if (primary as Uri? != null) {
                    stringBuilder.append(" uri=")
                    stringBuilder.append((primary as Uri?)?.toString())
                }
                if (secondary as String? != null) {
                    stringBuilder.append(" action=")
                    stringBuilder.append(secondary as String?)
                }
                if (tertiary as String? != null) {
                    stringBuilder.append(" mimetype=")
                    stringBuilder.append(tertiary as String?)
                }
                stringBuilder.append(" }")
                return stringBuilder.toString()
            }

            else -> return super.toString()
        }
    }

    companion object {
        /**
         * Shared across all instances and not assigned anywhere in this class.
         */
        var sInstance: StateHolder? = null
    }
}
