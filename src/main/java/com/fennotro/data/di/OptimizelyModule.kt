package com.fennotro.data.di

import android.app.job.JobInfo
import android.content.Context
import android.content.res.Resources
import android.os.Build

import builder.SessionHelper

import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.data.optimizely.LocaleProvider
import com.fennotro.data.optimizely.NoOpUserProfileService
import com.fennotro.data.optimizely.OptimizelyIdProvider
import com.fennotro.data.optimizely.OptimizelyIdProviderImpl
import com.fennotro.data.optimizely.OptimizelyRepository
import com.fennotro.data.optimizely.OptimizelyRepositoryImpl
import com.fennotro.database.AppDatabase
import com.optimizely.ab.config.ProjectConfig

import common.DatafileConfig
import common.OdpRequestClient
import common.RequestClient

import datafile.DefaultDatafileHandler

import event.AndroidEventHandler

import java.util.Collections
import java.util.HashMap
import java.util.concurrent.BlockingQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.TimeUnit

import logging.FallbackLogger

import notification.NotificationHandler

import odp.OdpEventManager
import odp.OdpManager
import odp.OdpSegmentManager

import odpapi.ODPSegmentClient
import odpapi.OdpApiManager
import odpapi.OdpEventClient
import odpapi.VisitorIdentity

import org.slf4j.Logger
import org.slf4j.LoggerFactory

import processor.BatchEventProcessor
import processor.EventHandler

import sdk.OptimizelyClient
import sdk.OptimizelyManager

import userprofile.ActivityNotifier

import worker.EventFlushTask

object OptimizelyModule {
    fun provideOptimizelyClient(context: Context): OptimizelyClient {
        // 60 seconds becomes 60,000 ms, used below as the event processor's flush interval.
        val eventDispatchIntervalMillis = TimeUnit.SECONDS.toMillis(60L)
        // Kept as var because it may be raised to the platform's minimum job period; 15 minutes is
        // 900 seconds.
        var datafileDownloadIntervalSeconds = TimeUnit.MINUTES.toSeconds(15L)
        val userProfileService = NoOpUserProfileService()
        // Catching Error as well as Exception means a logging class that fails to load still
        // yields a usable logger.
        val logger: Logger = try {
            LoggerFactory.getLogger("com.optimizely.ab.android.sdk.OptimizelyManager")
        } catch (e: Exception) {
            val fallbackLogger = FallbackLogger("com.optimizely.ab.android.sdk.OptimizelyManager", 0)
            fallbackLogger.error("Unable to generate logger from class.", e)
            fallbackLogger
        } catch (e: Error) {
            val fallbackLogger = FallbackLogger("com.optimizely.ab.android.sdk.OptimizelyManager", 0)
            fallbackLogger.error("Unable to generate logger from class.", e)
            fallbackLogger
        }
        // The datafile polling interval cannot be shorter than the minimum job period
        if (datafileDownloadIntervalSeconds > 0L) {
            // For example, a 900,000 ms minimum gives 900 seconds, logged as 15 minutes. An equal
            // interval is kept.
            val minIntervalSeconds = TimeUnit.MILLISECONDS.toSeconds(JobInfo.getMinPeriodMillis())
            val minIntervalMinutes = TimeUnit.SECONDS.toMinutes(minIntervalSeconds)
            if (datafileDownloadIntervalSeconds < minIntervalSeconds) {
                logger.warn(
                    "Minimum datafile polling interval is {} minutes. Defaulting to the minimum.",
                    minIntervalMinutes,
                )
                datafileDownloadIntervalSeconds = minIntervalSeconds
            }
        }
        val datafileConfig = DatafileConfig(null, "YOUR_OPTIMIZELY_SDK_KEY")
        val datafileHandler = DefaultDatafileHandler()
        val eventHandler = AndroidEventHandler(context)
        eventHandler.dispatchInterval = -1L
        val notificationHandler = NotificationHandler()

        val processorBuilder = SessionHelper(5)
        processorBuilder.notificationCenter = notificationHandler
        processorBuilder.eventHandler = eventHandler
        processorBuilder.flushInterval = eventDispatchIntervalMillis
        // Each negative setting is replaced by a default before the processor is built. A
        // batchSize below zero falls back to 10.
        if ((processorBuilder.batchSize as Int) < 0) {
            BatchEventProcessor.logger.warn(
                "Invalid batchSize of {}, Defaulting to {}",
                processorBuilder.batchSize as Int,
                10,
            )
            processorBuilder.batchSize = 10
        }
        if ((processorBuilder.flushInterval as Long) < 0L) {
            val defaultFlushInterval = BatchEventProcessor.DEFAULT_FLUSH_INTERVAL
            BatchEventProcessor.logger.warn(
                "Invalid flushInterval of {}, Defaulting to {}",
                processorBuilder.flushInterval as Long,
                defaultFlushInterval,
            )
            processorBuilder.flushInterval = defaultFlushInterval
        }
        if ((processorBuilder.timeoutMillis as Long) < 0L) {
            val defaultTimeout = BatchEventProcessor.DEFAULT_TIMEOUT
            BatchEventProcessor.logger.warn(
                "Invalid timeoutMillis of {}, Defaulting to {}",
                processorBuilder.timeoutMillis as Long,
                defaultTimeout,
            )
            processorBuilder.timeoutMillis = defaultTimeout
        }
        // Fails fast here, since the processor below casts eventHandler to a non-null type.
        if ((processorBuilder.eventHandler as EventHandler?) == null) {
            throw IllegalArgumentException("EventHandler was not configured")
        }
        if ((processorBuilder.executor as ExecutorService?) == null) {
            val factory = Executors.defaultThreadFactory()
            // Daemon thread, so the single consumer thread does not keep the process alive on its
            // own.
            processorBuilder.executor = Executors.newSingleThreadExecutor(
                ThreadFactory { runnable -> factory.newThread(runnable).apply { isDaemon = true } }
            )
        }
        // Non-null by now, because a missing executor was created just above.
        val executor = processorBuilder.executor as ExecutorService
        val eventProcessor = BatchEventProcessor(
            processorBuilder.eventQueue as BlockingQueue<*>?,
            processorBuilder.eventHandler as EventHandler,
            processorBuilder.batchSize as Int,
            processorBuilder.flushInterval as Long,
            processorBuilder.timeoutMillis as Long,
            executor,
            processorBuilder.notificationCenter as NotificationHandler?,
        )
        // The check and the submit run under one lock, so a processor's consumer task is submitted
        // at most once.
        synchronized(eventProcessor) {
            if (eventProcessor.isStarted) {
                BatchEventProcessor.logger.info("Executor already started.")
            } else {
                eventProcessor.isStarted = true
                eventProcessor.consumer = executor.submit(EventFlushTask(eventProcessor))
            }
        }

        // Creates the shared VisitorIdentity only once. Concurrent callers wait on the lock and
        // reuse the same instance.
        val visitorIdentity = synchronized(VisitorIdentity.lock) {
            VisitorIdentity.instance ?: VisitorIdentity(context).also { VisitorIdentity.instance = it }
        }
        val vuid = visitorIdentity.vuid
        val model = Build.MODEL
        val osVersion = Build.VERSION.RELEASE
        val commonData = HashMap<String, Any>()
        commonData["os"] = "Android"
        commonData["os_version"] = osVersion
        commonData["device_type"] = "Phone"
        commonData["model"] = model
        // A null vuid yields an empty map, so no "vuid" key is sent without a value.
        val commonIdentifiers: Map<String, String> =
            if (vuid != null) Collections.singletonMap("vuid", vuid) else Collections.emptyMap()

        val odpApiManager = OdpApiManager()
        odpApiManager.context = context
        // The shared timeout holder decides which client's connection timeout is set
        val segmentClientTimeout = TimeUnit.SECONDS.toMillis(10L).toInt()
        // Both blocks assign the same 10,000 ms. The holder's kind alone decides which client's
        // connection timeout receives it.
        when (ODPSegmentClient.timeouts.kind) {
            14 -> OdpEventClient.connectionTimeout = segmentClientTimeout
            else -> ODPSegmentClient.connectionTimeout = segmentClientTimeout
        }
        val eventClientTimeout = TimeUnit.SECONDS.toMillis(10L).toInt()
        when (OdpEventClient.timeouts.kind) {
            14 -> OdpEventClient.connectionTimeout = eventClientTimeout
            else -> ODPSegmentClient.connectionTimeout = eventClientTimeout
        }
        // The non-null cast depends on the context assigned to the API manager above.
        val requestClient = RequestClient(odpApiManager.context as Context)
        val odpRequestClient = OdpRequestClient(requestClient, LoggerFactory.getLogger(OdpRequestClient::class.java))
        odpApiManager.segmentClient =
            ODPSegmentClient(odpRequestClient, LoggerFactory.getLogger(ODPSegmentClient::class.java))
        odpApiManager.logger = LoggerFactory.getLogger(OdpApiManager::class.java)
        val segmentManager = OdpSegmentManager(odpApiManager, 100, 600)
        val eventManager = OdpEventManager(odpApiManager)
        eventManager.commonData = commonData
        eventManager.commonIdentifiers = commonIdentifiers
        val odpManager = OdpManager(segmentManager, eventManager)

        val optimizelyManager = OptimizelyManager(
            "YOUR_OPTIMIZELY_SDK_KEY",
            datafileConfig,
            logger,
            datafileDownloadIntervalSeconds,
            datafileHandler,
            eventHandler,
            eventProcessor,
            userProfileService,
            notificationHandler,
            odpManager,
            vuid,
        )
        val managerLogger = optimizelyManager.logger
        try {
            // Read before the client is built. Only a cached datafile leads to starting the user
            // profile service below.
            val datafileCached = optimizelyManager.isDatafileCached(context)
            val datafile: String? = try {
                var cachedDatafile: String? = null
                if (optimizelyManager.isDatafileCached(context)) {
                    cachedDatafile = (optimizelyManager.datafileHandler as DefaultDatafileHandler)
                        .loadSavedDatafile(context, optimizelyManager.datafileConfig)
                }
                // A cached datafile is preferred. The raw resource is used when nothing is cached
                // or the cached load returns null.
                cachedDatafile ?: optimizelyManager.loadRawDatafile(context)
            } catch (e: NullPointerException) {
                managerLogger.error("Unable to find compiled data file in raw resource", e)
                null
            } catch (e: Resources.NotFoundException) {
                managerLogger.error("Unable to find compiled data file in raw resource", e)
                null
            }
            val client = optimizelyManager.buildOptimizelyClient(context, datafile)
            optimizelyManager.optimizelyClient = client
            if (datafileCached) {
                val profileService = optimizelyManager.userProfileService
                // Starting applies only to services that implement ActivityNotifier.
                if (profileService is ActivityNotifier) {
                    // The project config is read only from a valid client. Otherwise it stays null
                    // and nothing is started.
                    val projectConfig: ProjectConfig? = if (client.isValid()) {
                        client.optimizely.projectConfig
                    } else {
                        client.logger.warn("Optimizely is not initialized, could not get project config")
                        null
                    }
                    if (projectConfig != null) {
                        // Runs on its own thread so this provider returns without waiting for the
                        // service to start.
                        Thread {
                            optimizelyManager.startUserProfileService(profileService, projectConfig)
                        }.start()
                    }
                }
            }
        } catch (e: NullPointerException) {
            managerLogger.error("Unable to find compiled data file in raw resource", e)
        }
        return optimizelyManager.optimizelyClient
    }

    fun providesLocaleProvider(applicationContext: Context) = LocaleProvider(applicationContext)

    fun providesOptimizelyIdProvider(
        dataStoreManager: DataStoreManager,
        appDatabase: AppDatabase,
    ): OptimizelyIdProvider = OptimizelyIdProviderImpl(
        dataStoreManager,
        appDatabase,
    )

    fun providesOptimizelyRepository(
        optimizelyClient: OptimizelyClient,
        optimizelyIdProvider: OptimizelyIdProvider,
        localeProvider: LocaleProvider,
        appDatabase: AppDatabase,
    ): OptimizelyRepository = OptimizelyRepositoryImpl(
        client = optimizelyClient,
        optimizelyIdProvider = optimizelyIdProvider,
        localeProvider = localeProvider,
        appDatabase = appDatabase,
    )

}
