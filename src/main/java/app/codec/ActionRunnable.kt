/*
 * Runs one of many unrelated deferred actions, chosen by an integer kind, so that a single
 * Runnable type can be posted to handlers, executors or threads. Each branch casts the three
 * untyped fields differently, so the caller must pair each kind with objects of exactly the types
 * that branch expects, or run() fails with a ClassCastException. Some branches chain: kind 2 posts
 * a new kind-1 instance that carries its result. The branches cover font callbacks,
 * callable-to-consumer handoff, message acknowledgement, lifecycle replay, event and property
 * forwarding, app instance id lookup, paced report upload and datafile refresh.
 */
package app.codec

import analytics.AnalyticsEngine
import analytics.AnalyticsHost
import analytics.AnalyticsLogger
import analytics.AnalyticsServiceImpl
import analytics.AppMetadata
import analytics.ConditionalProperty
import analytics.ConsentType
import analytics.EventConverter
import analytics.EventNames
import analytics.EventParcel
import analytics.JobHost
import analytics.ReferrerConnection
import analytics.ServiceClient
import analytics.UserPropertyParcel
import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.BaseBundle
import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.google.android.gms.common.api.internal.LifecycleCallback
import com.google.android.gms.common.api.internal.M_2
import com.google.android.gms.common.api.internal.N_2
import com.google.android.gms.internal.measurement.F_2
import com.google.android.gms.internal.measurement.I_2
import com.google.android.gms.internal.measurement.J_2
import com.google.android.gms.internal.measurement.K_2
import com.google.android.gms.internal.measurement.V0_2
import com.google.android.gms.internal.measurement.a0_2
import com.google.android.gms.internal.measurement.c_2
import com.google.android.gms.internal.measurement.w_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import com.optimizely.ab.config.ProjectConfig
import consumers.ValueConsumer
import crashreports.SessionReport
import datafile.DatafileListener
import datafile.DatafileLoader
import datafile.DatafileRequest
import datafile.WorkExtras
import fontloading.FontRequestTask
import fonts.TypefaceCallback
import ipc.ProxyBase
import java.util.Date
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import jobs.JobCompletion
import messaging.CallbackExecutors
import messaging.MessageEnvelope
import messaging.OtpLambda
import messaging.TextFieldScopeUpdate
import org.json.JSONObject
import profiles.ProfileStore
import referrer.ReferrerRequest
import reports.UploadQueue
import textutil.Strings
import userprofile.ProfileServiceWrapper
import util.Helpers
import views.ViewAction
import work.StartToken
import work.WorkProcessor

/**
 * The fields have no fixed meaning. kind picks the branch in run(), and extra, target and payload
 * are cast to whatever that branch needs. kind is mutable, so an instance can be pointed at
 * another branch before it runs.
 */
class ActionRunnable(
  @JvmField val extra: Any?, @JvmField val target: Any?, @JvmField val payload: Any?, @JvmField var kind: Int) : Runnable {
  @Suppress("UNCHECKED_CAST")
  override fun run() {
    // Any kind outside 0 to 17 falls into the else branch.
    when (kind) {
      0 -> applyTypeface()
      // Delivers payload unchanged to the consumer; kind 2 uses this to hand a result back on the
      // handler's thread.
      1 -> (target as ValueConsumer<Any?>).accept(payload)
      2 -> {
        // Runs the callable and hands its result to the consumer on the handler's thread.
        var result: Any? = null
        // Any exception from the callable is swallowed, so the consumer then receives null instead
        // of a result.
        try {
          result = (target as Callable<*>).call()
        } catch (e: Exception) {
        }
        val consumer = payload as ValueConsumer<Any?>?
        (extra as Handler).post(ActionRunnable(this, consumer, result, 1))
      }
      // Only forwards; the three-argument WorkProcessor constructor builds this kind with extras,
      // processor and token in the expected slots.
      3 -> (target as WorkProcessor).startWork(payload as StartToken?, extra as WorkExtras?)
      4 -> {
        val notificationParams = payload as MessageEnvelope
        val intent: Intent = notificationParams.intent
        // The id is read from "google.message_id" first and falls back to "message_id". When both
        // are missing or empty, no request is sent and an already-finished task with a null result
        // is used, so the listener below still fires.
        val messageId = intent.getStringExtra("google.message_id")
        val task: Task<Any?> = if (TextUtils.isEmpty(messageId ?: intent.getStringExtra("message_id"))) {
          Tasks.forResult<Any?>(null)
        } else {
          val bundle = Bundle()
          val secondIntent = notificationParams.intent
          val idExtra = secondIntent.getStringExtra("google.message_id")
          bundle.putString("google.message_id", idExtra ?: secondIntent.getStringExtra("message_id"))
          val productIntent = notificationParams.intent
          var productId: Int? = null
          // The product id is copied only when the extra exists, so an absent extra is never sent
          // as 0.
          if (productIntent.hasExtra("google.product_id")) {
            productId = productIntent.getIntExtra("google.product_id", 0)
          }
          if (productId != null) {
            bundle.putInt("google.product_id", productId)
          }
          val context = target as Context
          bundle.putBoolean("supports_message_handled", true)
          val client = TextFieldScopeUpdate.getInstance(context)
          val requestId: Int
          // Request ids are read and incremented under the client's lock, so concurrent sends from
          // other threads never reuse an id.
          synchronized(client) {
            requestId = client.nextId++
          }
          client.send(OtpLambda(requestId, 2, bundle, 0)) as Task<Any?>
        }

        // Both paths attach the same listener, which receives the latch from extra; the completion
        // callback runs on the shared callback executor rather than on this thread.
        task.addOnCompleteListener(CallbackExecutors.executor, LatchListener(extra as CountDownLatch?, 0))
      }
      5 -> {
        // Replays lifecycle callbacks in order, according to extra.b. For example, b = 3 calls
        // onCreate, onStart and onResume, while b = 5 runs all five and ends with onDestroy.
        // onCreate receives the bundle stored under the key in payload, or null when c is null.
        if ((extra as M_2).b > 0) {
          (target as LifecycleCallback).onCreate(extra.c?.getBundle(payload as String?))
        }
        if ((extra as M_2).b >= 2) {
          (target as LifecycleCallback).onStart()
        }
        if ((extra as M_2).b >= 3) {
          (target as LifecycleCallback).onResume()
        }
        if ((extra as M_2).b >= 4) {
          (target as LifecycleCallback).onStop()
        }
        if ((extra as M_2).b >= 5) {
          (target as LifecycleCallback).onDestroy()
        }
      }
      6 -> {
        // Performs the same cumulative replay as kind 5, driven by a different holder type.
        if ((extra as N_2).b > 0) {
          (target as LifecycleCallback).onCreate(extra.c?.getBundle(payload as String?))
        }
        if ((extra as N_2).b >= 2) {
          (target as LifecycleCallback).onStart()
        }
        if ((extra as N_2).b >= 3) {
          (target as LifecycleCallback).onResume()
        }
        if ((extra as N_2).b >= 4) {
          (target as LifecycleCallback).onStop()
        }
        if ((extra as N_2).b >= 5) {
          (target as LifecycleCallback).onDestroy()
        }
      }
      7 -> {
        // The install referrer call is not supported on the client; this always ends with an exception.
        val args = extra as ReferrerRequest
        val connection = args.connection as ReferrerConnection
        val packageName = args.packageName as String?
        val referrerService = target as I_2?
        val host = connection.host
        val scheduler = host.scheduler
        // The scheduler is checked before use, and both this point and the final step require the
        // call to be on its worker thread.
        AnalyticsHost.checkInitialized(scheduler)
        scheduler.checkOnWorkerThread()
        val logger = host.logger
        if (referrerService != null) {
          val bundle = Bundle()
          bundle.putString("package_name", packageName)
          try {
            // The request parcel carries a bundle holding only the package name. A null reply
            // bundle is logged as an error, and any exception is logged rather than propagated, so
            // control still reaches the final throw.
            val proxy: ProxyBase = referrerService as K_2
            val request: Parcel = proxy.obtainRequest()
            F_2.c(request, bundle)
            val reply: Parcel = proxy.transactRemote(request, 1)
            val response = F_2.a(reply, Bundle.CREATOR) as Bundle?
            reply.recycle()
            if (response == null) {
              AnalyticsHost.checkInitialized(logger)
              logger.error.log("Install Referrer Service returned a null response")
            }
          } catch (e: Exception) {
            AnalyticsHost.checkInitialized(logger)
            logger.error.logWithValue(e.message, "Exception occurred while retrieving the Install Referrer")
          }
        } else {
          AnalyticsHost.checkInitialized(logger)
          logger.warning.log("Attempting to use Install Referrer Service while it is not initialized")
        }

        val scheduler2 = connection.host.scheduler
        AnalyticsHost.checkInitialized(scheduler2)
        scheduler2.checkOnWorkerThread()
        throw IllegalStateException("Unexpected call on client side")
      }
      8 -> {
        val callService = (extra as AnalyticsServiceImpl).engine
        callService.ensureReady()
        val property = target as ConditionalProperty
        val metadata = payload as AppMetadata?
        if (property.property.value() == null) {
          callService.clearConditionalProperty(property, metadata)
        } else {
          callService.setConditionalProperty(property, metadata)
        }
      }
      9 -> {
        val callService = extra as AnalyticsServiceImpl
        callService.engine.ensureReady()
        // ensureReady runs before the event is handed over, as in the other engine-bound kinds.
        callService.engine.handleEvent(target as EventParcel?, payload as String?)
      }
      10 -> {
        val serviceImpl = extra as AnalyticsServiceImpl
        var event = target as EventParcel
        // Events named _cmp whose _cis parameter marks them as coming from the referrer broadcast
        // or API are not dropped. They are renamed to _cmpx, keeping params, origin and timestamp,
        // and logged at debug level.
        if ("_cmp" == event.name) {
          val params = event.params
          if (params != null) {
            val bundle: BaseBundle = params.bundle
            if (bundle.size() != 0) {
              val string = bundle.getString("_cis")
              if ("referrer broadcast" == string || "referrer API" == string) {
                val logger = serviceImpl.engine.logger()
                val eventText = event.toString()
                logger.debug.logWithValue(eventText, "Event has been filtered ")
                event = EventParcel("_cmpx", event.params, event.origin, event.timestamp)
              }
            }
          }
        }
        val eventName = event.name
        val metadata = payload as AppMetadata
        val engine = serviceImpl.engine
        val configStore = engine.configStore
        val converter = engine.converter
        AnalyticsEngine.checkInitialized(configStore)
        val packageName = metadata.packageName
        // The per-app edit step runs only when the package name is non-empty and a config with a
        // nonzero r() exists. Otherwise the event falls through to the plain dispatch at the end.
        if (!TextUtils.isEmpty(packageName)) {
          val config = configStore.configs.get(packageName) as V0_2?
          if (config != null && config.r() != 0) {
            val appPackage = metadata.packageName
            engine.logger().verbose.logWithValue(appPackage, "EES config found for")
            val store = engine.configStore
            AnalyticsEngine.checkInitialized(store)
            val eventEngine: w_2? = if (!TextUtils.isEmpty(appPackage)) {
              store.engines.get(appPackage) as w_2?
            } else {
              null
            }

            // A config without a loaded engine sends the event unchanged.
            if (eventEngine == null) {
              engine.logger().verbose.logWithValue(appPackage, "EES not loaded for")
              serviceImpl.dispatchEvent(event, metadata)
              return
            }
            var applied = false
            // Params are converted to a map, and the name is translated through the source/target
            // name tables, keeping the original name when no mapping exists. A J_2 exception is
            // only logged and leaves applied false, so the unchanged event is dispatched.
            try {
              AnalyticsEngine.checkInitialized(converter)
              val map = EventConverter.bundleToMap(event.params.toBundle(), true)
              val mappedName = Helpers.mapName(eventName, EventNames.sourceNames, EventNames.targetNames)
              applied = eventEngine.b(c_2(mappedName ?: eventName, event.timestamp, map))
            } catch (e: J_2) {
              engine.logger().error.logWithValues("EES error. appId, eventName", metadata.appId, eventName)
            }
            if (!applied) {
              engine.logger().verbose.logWithValue(eventName, "EES was not applied to event")
              serviceImpl.dispatchEvent(event, metadata)
              return
            }
            // When the engine changed the event, its current copy replaces the original; otherwise
            // the original parcel is sent. Exactly one version of the input event is dispatched
            // either way.
            val state = eventEngine.c
            if (!(state.current as c_2).equals(state.original as c_2)) {
              engine.logger().verbose.logWithValue(eventName, "EES edited event")
              AnalyticsEngine.checkInitialized(converter)
              serviceImpl.dispatchEvent(EventConverter.toEventParcel(state.current as c_2), metadata)
            } else {
              serviceImpl.dispatchEvent(event, metadata)
            }
            // Any events the engine created are dispatched after the main one, in list order, with
            // the same metadata.
            if (!(eventEngine.c.created as List<*>).isEmpty()) {
              for (created in state.created as List<c_2>) {
                engine.logger().verbose.logWithValue(created.a, "EES logging created event")
                AnalyticsEngine.checkInitialized(converter)
                serviceImpl.dispatchEvent(EventConverter.toEventParcel(created), metadata)
              }
            }
            // Returns so that the fallback dispatch below does not send the event a second time.
            return
          }
        }
        serviceImpl.dispatchEvent(event, metadata)
      }
      11 -> {
        val callService = (extra as AnalyticsServiceImpl).engine
        callService.ensureReady()

        val property = target as UserPropertyParcel
        // A null value again means removal, so only the name is passed to the clear call.
        if (property.value() == null) {
          callService.clearUserProperty(property.name, payload as AppMetadata?)
        } else {
          callService.setUserProperty(target as UserPropertyParcel, payload as AppMetadata?)
        }
      }
      12 -> {
        val atom = target as AtomicReference<Any?>
        // The whole lookup runs while holding the reference's monitor. notify() in finally wakes a
        // thread waiting on it even after the early return for a missing service or a
        // RemoteException; in those cases the reference keeps its previous value.
        synchronized(atom) {
          try {
            // Without analytics storage consent, the id is cleared in identity, preferences and
            // the reference instead of being fetched.
            if ((extra as ServiceClient).settings().consent().allows(ConsentType.ANALYTICS_STORAGE)) {
              val service = extra.service
              if (service == null) {
                extra.logger().error.log("Failed to get app instance id")
                return
              }

              Helpers.checkNotNull(payload as AppMetadata?)
              atom.set(service.getAppInstanceId(payload as AppMetadata?))

              val appInstanceId = atom.get() as String?
              if (appInstanceId != null) {
                extra.identity().setAppInstanceId(appInstanceId)
                extra.settings().appInstanceIdPref.set(appInstanceId)
              }
              extra.afterServiceCall()
            } else {
              extra.logger().info.log(
                "Analytics storage consent denied; will not get app instance id")
              extra.identity().setAppInstanceId(null)
              extra.settings().appInstanceIdPref.set(null)
              atom.set(null)
            }
          } catch (remoteException: RemoteException) {
            (extra as ServiceClient).logger().error.logWithValue(remoteException, "Failed to get app instance id")
          } finally {
            (atom as Object).notify()
          }
        }
      }
      13 -> {
        val client = extra as ServiceClient
        // Unlike kind 12, this variant hands the result to the callback in finally, so the caller
        // always gets an answer. The answer is null when consent is denied, the service is
        // missing, the call throws or the service returned null.
        var appInstanceId: String? = null
        try {
          if (client.settings().consent().allows(ConsentType.ANALYTICS_STORAGE)) {
            val service = client.service
            if (service == null) {
              client.logger().error.log("Failed to get app instance id")
              return
            }
            Helpers.checkNotNull(target as AppMetadata?)

            appInstanceId = service.getAppInstanceId(target as AppMetadata?)
            if (appInstanceId != null) {
              client.identity().setAppInstanceId(appInstanceId)
              client.settings().appInstanceIdPref.set(appInstanceId)
            }
            client.afterServiceCall()
          } else {
            client.logger().info.log(
              "Analytics storage consent denied; will not get app instance id")
            client.identity().setAppInstanceId(null)
            client.settings().appInstanceIdPref.set(null)
          }
        } catch (remoteException: RemoteException) {
          client.logger().error.logWithValue(remoteException, "Failed to get app instance id")
        } finally {
          client.callbacks().returnString(appInstanceId, payload as a0_2?)
        }
      }
      14 -> {
        val completion = target as JobCompletion
        val logger = payload as AnalyticsLogger
        // Logs first, then asks the host that owns the completion to finish the job with the
        // given, possibly null, parameters.
        val jobParameters = extra as JobParameters?

        logger.verbose.log("AppMeasurementJobService processed last upload request.")
        (completion.host as JobHost).finishJob(jobParameters)
      }
      15 -> {
        if (payload as View? != null) {
          extra as ViewAction
        }
      }
      16 -> {
        (extra as UploadQueue).send(target as SessionReport?, payload as TaskCompletionSource<SessionReport>?)
        (extra.counter.dropped as AtomicInteger).set(0)
        val queue = extra
        // The pause grows geometrically. interval is the spacing in ms for the allowed rate, and
        // it is scaled by base raised to the retry exponent, capped at 3,600,000 ms. For example,
        // 10 per minute gives 6000 ms; with base 2 and exponent 3 that becomes 48000 ms, logged as
        // "48.00 s".
        val interval = 60000.0 / queue.ratePerMinute
        val exponent = queue.retryExponent().toDouble()
        val delay = Math.min(3.6E06, Math.pow(queue.base, exponent) * interval)
        val message = StringBuilder("Delay for: ")
          .append(String.format(Locale.US, "%.2f", delay / 1000.0))
          .append(" s for report: ")
          .append((target as SessionReport).sessionId)
          .toString()
        // The message is built every time but logged only when debug level (3) is enabled for the
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
          Log.d("FirebaseCrashlytics", message, null)
        }
        try {
          // Blocks the calling thread for the whole delay; an interrupt just ends the pause early.
          Thread.sleep(delay.toLong())
        } catch (e: InterruptedException) {
        }
      }
      17 -> {
        val loader = extra as DatafileLoader
        // When no usable cached datafile exists, a value of 1 is written to the "optly"
        // preferences under the key in target before the download.
        if (!loader.cache.exists() || loader.cache.exists() && loader.cache.load() == null) {
          loader.context.getSharedPreferences("optly", 0).edit().putLong(target as String?, 1L).apply()
        }
        val client = loader.client
        val request = DatafileRequest(client, target as String?)
        // A non-empty download replaces the cache by deleting the old file first and then saving.
        // Each failure is only logged as a warning and does not stop the refresh.
        var datafile = client.executor.execute(request, 2, 3) as String?
        if (datafile != null && datafile.isNotEmpty()) {
          if (loader.cache.exists()) {
            val cache = loader.cache
            if (!(cache.storage.context as Context).deleteFile(cache.fileName)) {
              loader.logger.warn("Unable to delete old datafile")
            }
          }
          val cache = loader.cache
          if (!cache.storage.save(cache.fileName, datafile)) {
            loader.logger.warn("Unable to save new datafile")
          }
        } else {
          // When the download fails, the cached JSON is used instead if there is one. The listener
          // receives null when neither source has a value.
          val localJSON: JSONObject? = loader.cache.load()
          val cached = localJSON?.let { JSONObjectInstrumentation.toString(it) }
          if (cached != null) {
            datafile = cached
          }
        }
        val listener = payload as DatafileListener?
        if (listener != null) {
          listener.onDatafileLoaded(datafile)
        }
        // The refresh time in milliseconds is stored under the key combined with the download-time
        // suffix, even when the download failed.
        val time = Date().time
        val savedTime = Strings.combine(target as String?, "optlyDatafileDownloadTime")
        loader.prefs.context.getSharedPreferences("optly", 0).edit().putLong(savedTime, time).apply()
        loader.logger.info("Refreshing data file")
      }
      else -> {
        try {
          (target as ProjectConfig).experimentIdMapping.keys
          val userProfile = payload as ProfileStore
          try {
            throw NullPointerException()
          } catch (e: Exception) {
            throw NullPointerException()
          }
        } catch (e: Exception) {
          (extra as ProfileServiceWrapper).logger.error(
            "Error removing invalid experiments from default user profile service.", e)
        }
      }
    }
  }

  /**
   * Takes target, payload and extra in that order and maps them onto the primary constructor's
   * order.
   */
  constructor(target: Any?, payload: Any?, extra: Any?, kind: Int, flags: Int) :
    this(extra, target, payload, kind)

  /**
   * Builds the report-upload kind, with the queue in extra, the report in target and the
   * completion source in payload.
   */
  constructor(queue: UploadQueue?, report: SessionReport?, source: TaskCompletionSource<SessionReport>?) :
    this(queue, report, source, 16)

  /**
   * Builds the work-start kind, with extras in extra, the processor in target and the token in
   * payload.
   */
  constructor(processor: WorkProcessor, token: StartToken?, extras: WorkExtras?) :
    this(extras, processor, token, 3)

  /**
   * Hands the typeface, which may be null, to the request's callback; nothing happens when no
   * callback is set.
   */
  private fun applyTypeface() {
    val request = target as FontRequestTask
    val typeface = payload as Typeface?
    val callback = request.callback as TypefaceCallback?
    if (callback != null) {
      callback.onTypefaceReady(typeface)
    }
  }
}
