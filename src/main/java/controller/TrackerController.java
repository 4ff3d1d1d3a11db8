/*
 * Wires the tracker's storage, payload store, flag manager, event pipeline, activity monitor and a
 * fixed set of task objects together, and reacts to their callbacks. The constructor builds these
 * components, fills the shared payload writer with values from the instance and registers modules.
 * loadConfiguration then copies stored remote config, install, device and identity data into the
 * payload store and flags, and restoreState merges values held in the controller state into
 * storage and queues follow-up tasks. Pending work waits in per-kind deques, and a task is started
 * only when it is at the head of its deque and storage reports a connection. Many public methods
 * are synchronized on the controller, and shared objects are read or written under their own
 * monitors.
 */
package controller;

import android.app.Activity;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import com.kochava.core.storage.queue.internal.StorageQueueChangedAction;
import com.kochava.tracker.payload.internal.PayloadType;
import com.kochava.tracker.privacy.internal.ConsentState;

import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import connection.ConnectionListener;
import connection.ConnectionSource;

import datapoints.CustomDataTask;
import datapoints.PushTask;
import datapoints.SessionStateTask;

import deeplink.DeepLinkTask;

import event.TrackerEvent;

import events.EmptyPayloadEvent;
import events.EnqueueTask;

import flags.FlagManager;
import flags.FlagStore;
import flags.PendingFlag;
import flags.TrackerListener;

import gdpr.GdprTask;

import identitylink.IdentityTask;

import init.RemoteConfig;
import init.SessionTask;

import install.InstallTask;

import json.JsonMap;
import json.JsonPayload;

import lifecycle.ActivityLifecycleMonitor;
import lifecycle.ActivityListener;
import lifecycle.ActivityMonitor;

import log.ClassLogger;
import log.Logger;

import logging.LogDefaults;

import modules.ModuleBuilder;

import options.ModuleOptions;

import payload.PayloadData;
import payload.PayloadSettings;
import payload.PayloadStore;
import payload.PayloadStoreContract;
import payload.PayloadWriter;

import pending.PendingValue;

import pipeline.DefaultEventPipeline;
import pipeline.EventPipeline;

import prefs.PreferenceStore;

import processing.EventTask;

import queue.DelayedTimer;
import queue.StorageQueueEvent;
import queue.StorageQueueListener;

import sessiontable.SessionEntry;
import sessiontable.SessionTable;

import storage.ConsentStorage;
import storage.DataStorage;
import storage.DeviceStorage;
import storage.IdentityStorage;
import storage.InstallStorage;
import storage.InstallStorageApi;
import storage.SessionStorage;
import storage.StorageContract;

import task.Task2;
import task.TaskListener;

import taskmanager.SafeRunnable;
import taskmanager.TaskManager;
import taskmanager.TaskManagerApi;
import taskmanager.TaskStateListener;

import app.threading.ThreadSafe;

import util.Checks;
import util.Formatting;
import util.Millis;

/**
 * Primary tracker controller, linking all of the tracker components together.
 */
@AnyThread
public final class TrackerController
	implements
	StoredStateListener,
	ConnectionListener,
	TaskListener,
	TaskStateListener,
	ActivityListener,
	StorageQueueListener,
	ConsentListener,
	EventListener,
	TrackerListener
{
	/**
	 * Class-wide logger tagged with module "Tracker" and class "Controller"; calls below pass its
	 * moduleName and className explicitly, together with a numeric level.
	 */
	@NonNull
	public static final ClassLogger LOG;
	
	static {
		// Resolved once, when the class is loaded, so every controller shares the same underlying
		// logger.
		final Logger logger = LogDefaults.getLogger();
		LOG = new ClassLogger(logger, "Tracker", "Controller");
	}
	
	/**
	 * Supplies the context, task manager, identifiers and shared controller state that the
	 * constructor hands to each component.
	 */
	@NonNull
	public final TrackerInstance instance;
	// Core components.
	@NonNull
	@VisibleForTesting
	public final DataStore dataStore;
	/**
	 * Declared by interface but always built as a PayloadStore, which the many casts in this class
	 * rely on.
	 */
	@NonNull
	@VisibleForTesting
	public final PayloadStoreContract payloadStore;
	/**
	 * Built as an ActivityLifecycleMonitor; registerListeners casts it back to reach its listener
	 * list.
	 */
	@NonNull
	@VisibleForTesting
	public final ActivityMonitor lifecycleMonitor;
	/**
	 * Built as a DataStorage and cast both to DataStorage and to ConnectionSource, so those casts
	 * only hold while DataStorage is also a ConnectionSource.
	 */
	@NonNull
	@VisibleForTesting
	public final StorageContract storage;
	/**
	 * Shared with the session, gdpr, push, remote, event and delayed tasks and with every task
	 * created later by this class.
	 */
	@NonNull
	@VisibleForTesting
	public final EventPipeline pipeline;
	/**
	 * Always a FlagManager; flag reads go through its fields under its monitor, and flag writes go
	 * through setFlag.
	 */
	@NonNull
	@VisibleForTesting
	public final FlagStore flagStore;
	
	/**
	 * Track and consume event tracking requests.
	 */
	@NonNull
	@VisibleForTesting
	public final ArrayDeque<Task2> eventQueue = new ArrayDeque<>();
	
	/**
	 * Like the other queues, only its head is ever started, through startNextTask from
	 * startQueuedTasks.
	 */
	@NonNull
	@VisibleForTesting
	public final ArrayDeque<Task2> installQueue = new ArrayDeque<>();
	
	@NonNull
	@VisibleForTesting
	public final ArrayDeque<Task2> identityQueue = new ArrayDeque<>();
	
	@NonNull
	@VisibleForTesting
	public final ArrayDeque<Task2> attributionQueue = new ArrayDeque<>();
	
	@NonNull
	@VisibleForTesting
	public final ArrayDeque<Task2> gdprQueue = new ArrayDeque<>();
	
	/**
	 * Track and consume session requests.
	 */
	@NonNull
	@VisibleForTesting
	public final ArrayDeque<Task2> sessionQueue = new ArrayDeque<>();
	
	/**
	 * Track and consume custom data type requests.
	 */
	@NonNull
	@VisibleForTesting
	public final ArrayDeque<Task2> customDataQueue = new ArrayDeque<>();
	
	/**
	 * Started when onStartChanged reports true, or when onRemoteConfigChanged finds remote config
	 * disabled.
	 */
	@NonNull
	@VisibleForTesting
	public final Task2 startTask;
	
	/**
	 * Its started, ready and completed states decide the branch taken in checkSession;
	 * runSessionStart posts it to the main thread.
	 */
	@NonNull
	@VisibleForTesting
	public final Task2 sessionTask;
	
	@NonNull
	@VisibleForTesting
	public final Task2 installTask;
	
	@NonNull
	@VisibleForTesting
	public final Task2 deepLinkTask;
	
	@NonNull
	@VisibleForTesting
	public final Task2 identityTask;
	
	@NonNull
	@VisibleForTesting
	public final Task2 pushTask;
	
	@NonNull
	@VisibleForTesting
	public final Task2 gdprTask;
	
	@NonNull
	@VisibleForTesting
	public final Task2 remoteTask;
	
	@NonNull
	@VisibleForTesting
	public final Task2 eventTask;
	
	/**
	 * Gates session starts in checkSession: it is cancelled when a stop is reported, and a session
	 * can start only while it reports ready.
	 */
	@NonNull
	@VisibleForTesting
	public final Task2 delayedTask;
	
	/**
	 * The order of construction matters: storage and the lifecycle monitor must exist before the
	 * pipeline, and the stores and pipeline must exist before the tasks that take them. Each task
	 * receives this controller as its first argument.
	 */
	public TrackerController(@NonNull final TrackerInstance instance)
	{
		this.instance = instance;
		// Requires the instance's task manager to be the concrete TaskManager, because its
		// listener list is accessed directly.
		final TaskManager taskManager = (TaskManager) instance.taskManager;
		// Removing before adding keeps at most one entry for this controller in the list.
		taskManager.listeners.remove(this);
		taskManager.listeners.add(this);
		
		dataStore = new DataStore();
		payloadStore = new PayloadStore();
		
		lifecycleMonitor = new ActivityLifecycleMonitor(instance.context, instance.taskManager);
		// Storage receives the instance start time along with the context and task manager.
		storage = new DataStorage(instance.context, instance.taskManager, instance.startTimeMillis);
		
		// Takes the storage, instance, monitor and payload store built just above.
		pipeline = new DefaultEventPipeline(storage, instance, lifecycleMonitor, payloadStore);
		flagStore = new FlagManager(instance.taskManager);
		
		// Module Handler
		final ModuleBuilder moduleBuilder = new ModuleBuilder(instance.context);
		
		// Start Handler
		startTask = new StartTask(this, instance);
		
		// Task Handlers
		sessionTask = new SessionTask(this, storage, instance, payloadStore, pipeline);
		installTask = new InstallTask(this, storage, instance);
		deepLinkTask = new DeepLinkTask(this, storage, instance);
		identityTask = new IdentityTask(this, storage, instance);
		gdprTask = new GdprTask(this, instance, payloadStore, pipeline);
		pushTask = new PushTask(this, storage, instance, payloadStore, pipeline, dataStore);
		remoteTask = new SessionStateTask(this, storage, instance, payloadStore, pipeline, null);
		eventTask = new EventTask(this, storage, instance, payloadStore, pipeline);
		delayedTask = new DelayedTimer(this, storage, instance, payloadStore, pipeline, dataStore);
		
		// General store preparation and configuration.
		PayloadData payloadData = (PayloadData) ((PayloadStore) payloadStore).getWriter();
		// Each field is set under the writer's monitor, and getWriter is called again for every
		// write instead of reusing one reference.
		synchronized (payloadData) {
			payloadData.guid = instance.guid;
		}
		payloadData = (PayloadData) ((PayloadStore) payloadStore).getWriter();
		synchronized (payloadData) {
			payloadData.userAgent = instance.userAgent;
		}
		payloadData = (PayloadData) ((PayloadStore) payloadStore).getWriter();
		synchronized (payloadData) {
			payloadData.sdkName = instance.sdkName;
		}
		payloadData = (PayloadData) ((PayloadStore) payloadStore).getWriter();
		synchronized (payloadData) {
			payloadData.sdkVersion = "18";
		}
		((PayloadData) ((PayloadStore) payloadStore).getWriter()).setAppId(instance.appId);
		
		// Module handler setup
		final ModuleOptions moduleOptions = instance.moduleOptions;
		// setOptions is only called when the instance carries module options.
		if (moduleOptions != null) {
			moduleBuilder.setOptions(moduleOptions);
		}
		// All four groups are registered before the controller and listener are attached and
		// before getModules is read for the payload and the log.
		moduleBuilder.registerCore();
		moduleBuilder.registerEvents();
		moduleBuilder.registerEngagement();
		moduleBuilder.registerDatapoints();
		
		moduleBuilder.attachController(this);
		moduleBuilder.attachListener(this);
		
		// Apply build to payload and publish to log.
		((PayloadData) ((PayloadStore) payloadStore).getWriter()).setModules(moduleBuilder.getModules());
		
		// Logs a header line followed by the module list itself, both at the same level.
		LOG.logger.log(2, LOG.moduleName, LOG.className, "Registered Modules");
		LOG.logger.log(2, LOG.moduleName, LOG.className, moduleBuilder.getModules());
	}
	
	/**
	 * Copies the flag manager's active flags and flagged payload types into the payload store.
	 * Each value is read under the flag manager's monitor, and the active flag list is assigned to
	 * the store by reference, so both objects then point to the same list.
	 */
	@Override
	public synchronized void applyStoredState() {
		// Apply current flags and flag types for payload filtering.
		final FlagManager flagManager = (FlagManager) flagStore;
		final List<String> activeFlags;
		synchronized (flagManager) {
			activeFlags = flagManager.activeFlags;
		}
		final PayloadStore store = (PayloadStore) payloadStore;
		synchronized (store) {
			store.activeFlags = activeFlags;
		}
		final List<PayloadType> flaggedTypes;
		synchronized (flagManager) {
			flaggedTypes = flagManager.flaggedPayloadTypes;
		}
		store.setFlaggedPayloadTypes(flaggedTypes);
	}
	
	/**
	 * The timestamp has to be stored before updateGdprState runs, because that method reads it to
	 * build the consent time in the payload.
	 */
	@Override
	public void updateConsent(@NonNull final ConsentState consentState) {
		((DataStorage) storage).consentStorage().setState(consentState);
		((DataStorage) storage).consentStorage().setTimestamp(System.currentTimeMillis());
		updateGdprState();
	}
	
	@Override
	@WorkerThread
	public synchronized void onQueueChanged(@NonNull final StorageQueueEvent storageQueueEvent, @NonNull final StorageQueueChangedAction action) {
		// Only additions to a queue trigger a session check.
		if (action == StorageQueueChangedAction.Add) {
			// Passing false means a running delayed task is not cancelled here; only
			// onStartChanged passes true.
			checkSession(false);
		}
	}
	
	/**
	 * Every change creates a new SessionStateTask at the tail; because startNextTask only looks at
	 * the head, it waits while an earlier task is still first.
	 */
	@Override
	@WorkerThread
	public synchronized void onSessionStateChanged(final boolean sessionState) {
		// Enqueue a new task with the changed state.
		final Task2 task = SessionStateTask.create(this, storage, instance, payloadStore, pipeline, sessionState);
		sessionQueue.offer(task);
		
		startNextTask(sessionQueue);
	}
	
	@Override
	@WorkerThread
	public synchronized void onStartChanged(final boolean started) {
		// A start runs the start task directly; a stop goes through checkSession with true, which
		// may cancel a running delayed task.
		if (started) {
			startTask.start();
		} else {
			checkSession(true);
		}
	}
	
	/**
	 * Only logs the thread name at error level and the throwable at a separate level; nothing is
	 * rethrown and no state is changed.
	 */
	@Override
	public void handleUncaughtException(@NonNull final Thread thread, @NonNull final Throwable throwable) {
		LOG.error("UncaughtException, " + thread.getName());
		LOG.logger.log(6, LOG.moduleName, LOG.className, throwable);
	}
	
	/**
	 * Mirrors the flag manager's configEnabled value into the controller state. When it is false,
	 * the start task is started; for example, a change that turns config off leads to
	 * startTask.start() right after the state is updated.
	 */
	@Override
	public synchronized void onRemoteConfigChanged() {
		final FlagManager flagManager = (FlagManager) flagStore;
		final boolean isConfigEnabled;
		synchronized (flagManager) {
			isConfigEnabled = flagManager.configEnabled;
		}
		final ControllerStateData stateData = (ControllerStateData) instance.state;
		synchronized (stateData) {
			stateData.configEnabled = isConfigEnabled;
		}
		if (!isConfigEnabled) {
			startTask.start();
		}
	}
	
	//
	// Helper methods
	//
	
	@WorkerThread
	public final void updateGdprState() {
		// Rebuilds the gdpr payload entry and the "_gdpr" flag from the stored consent and the
		// remote config. With gdpr enabled and required and consent NOT_ANSWERED or DECLINED the
		// flag is set to true; with consent GRANTED, or with gdpr not required or disabled, it is
		// set to false.
		final ConsentState state = ((DataStorage) storage).consentStorage().getState();
		final ConsentStorage consentStorage = ((DataStorage) storage).consentStorage();
		final long timestamp;
		synchronized (consentStorage) {
			timestamp = consentStorage.timestamp;
		}
		
		final boolean isEnabled = ((DataStorage) storage).sessionStorage().getRemoteConfig().privacy.gdpr.enabled;
		final boolean required = ((DataStorage) storage).sessionStorage().getRemoteConfig().privacy.gdpr.required;
		
		// Encode the current gdpr state for the payload, if enabled.
		if (isEnabled) {
			// The map always holds "required"; "time" is only added for GRANTED, as whole seconds
			// from the stored milliseconds, so a timestamp of 12345678 ms becomes 12345.
			final JsonMap data = JsonPayload.build();
			final JsonPayload payload = (JsonPayload) data;
			payload.setBoolean("required", required);
			if (state == ConsentState.GRANTED) {
				// Consent time in seconds.
				payload.setLong("time", timestamp / 1000L);
			}
			final PayloadData payloadData = (PayloadData) ((PayloadStore) payloadStore).getWriter();
			synchronized (payloadData) {
				payloadData.gdpr = data;
			}
		} else {
			// Clear out the state.
			final PayloadData payloadData = (PayloadData) ((PayloadStore) payloadStore).getWriter();
			// With gdpr disabled the payload carries no gdpr entry at all, instead of an entry
			// with required set to false.
			synchronized (payloadData) {
				payloadData.gdpr = null;
			}
		}
		
		// Flag gdpr when consent is required but not granted.
		if (isEnabled && required && (state == ConsentState.DECLINED || state == ConsentState.NOT_ANSWERED)) {
			((FlagManager) flagStore).setFlag("_gdpr", true);
		} else {
			((FlagManager) flagStore).setFlag("_gdpr", false);
		}
	}
	
	/**
	 * Only peeks, so the task stays at the head of the deque. On an empty deque peek gives null
	 * and nothing starts; a head that is completed or not ready is also left alone, as is every
	 * task while storage is not connected.
	 */
	@WorkerThread
	public final void startNextTask(@NonNull final ArrayDeque<Task2> taskSet) {
		final Task2 task = taskSet.peek();
		if (((ConnectionSource) storage).isConnected() && task != null) {
			if (!task.isCompleted() && task.isReady()) {
				task.start();
			}
		}
	}
	
	/**
	 * Returns at once; the task starts later on the main thread's handler, wrapped in a
	 * SafeRunnable tied to the task manager.
	 */
	public final void postTask(@NonNull final Task2 starter) {
		final TaskManagerApi taskManagerApi = instance.taskManager;
		final Runnable runnable = new Runnable() {
			@Override
			public void run() {
				starter.start();
			}
		};
		final TaskManager taskManager = (TaskManager) taskManagerApi;
		taskManager.mainThread.handler.post(new SafeRunnable(taskManager, runnable));
	}
	
	/**
	 * Acts only while connected and after the session task has completed. A stop with a running
	 * delayed task cancels it first. If the delayed task is then not ready, or the session task is
	 * started, nothing more happens. A ready session task leads to runSessionStart; otherwise the
	 * delayed task is started.
	 */
	@WorkerThread
	public final void checkSession(final boolean stopChanged) {
		if (((ConnectionSource) storage).isConnected() && sessionTask.isCompleted()) {
			if (stopChanged && delayedTask.isStarted()) {
				delayedTask.cancel();
			}
			
			if (!delayedTask.isReady()) {
				return;
			}
			
			// A running session task is left alone.
			if (sessionTask.isStarted()) {
				return;
			}
			if (sessionTask.isReady()) {
				runSessionStart();
				return;
			}
			delayedTask.start();
		}
	}
	
	/**
	 * Pushes stored remote config, install, device and identity data into the payload store and
	 * flag manager, then derives the config-enabled state, gdpr state and session settings from
	 * it. Flags are set only after the payload data is in place, and updateGdprState runs after
	 * the flags.
	 */
	@WorkerThread
	public final void loadConfiguration() {
		// Load remote configuration.
		final RemoteConfig configStorage = ((DataStorage) storage).sessionStorage().getRemoteConfig();
		
		// Apply basic install data.
		final InstallStorage installStorage = (InstallStorage) ((DataStorage) storage).installStorage();
		final String storedDeviceId;
		synchronized (installStorage) {
			storedDeviceId = installStorage.deviceId;
		}
		// Formatting.coalesce chooses between the stored device id and the instance's default id.
		final String deviceId = Formatting.coalesce(storedDeviceId, instance.getDefaultDeviceId());
		PayloadData payloadData = (PayloadData) ((PayloadStore) payloadStore).getWriter();
		synchronized (payloadData) {
			payloadData.deviceId = deviceId;
		}
		final PayloadWriter installIdWriter = ((PayloadStore) payloadStore).getWriter();
		final String installId;
		// The install id is resolved under the controller's monitor, from the stored install id
		// and the default install id.
		synchronized (this) {
			installId = Formatting.coalesce(((InstallStorage) ((DataStorage) storage).installStorage()).getInstallId(), ((InstallStorage) ((DataStorage) storage).installStorage()).getDefaultInstallId());
		}
		payloadData = (PayloadData) installIdWriter;
		synchronized (payloadData) {
			payloadData.installId = installId;
		}
		// When Checks.isBlank reports the referrer blank, null is written to the payload instead
		// of the string.
		final String referrer = configStorage.referrer.value;
		((PayloadData) ((PayloadStore) payloadStore).getWriter()).setInstallReferrer(Checks.isBlank(referrer) ? null : referrer);
		((PayloadData) ((PayloadStore) payloadStore).getWriter()).setDeviceData(((DataStorage) storage).deviceStorage().getDeviceData());
		((PayloadStore) payloadStore).setAllowDatapoints(new ArrayList<>(Arrays.asList(configStorage.privacy.allowDatapoints)));
		((PayloadStore) payloadStore).setDenyDatapoints(new ArrayList<>(Arrays.asList(configStorage.privacy.denyDatapoints)));
		
		// Apply filtered tracker payload types.
		final ArrayList<PayloadType> trackerTypes = new ArrayList<>();
		// Each feature that is turned off adds its payload types to the disabled list; for
		// example, with sessions and attribution both off and the rest on, the list becomes
		// SessionBegin, SessionEnd, GetAttribution.
		if (!configStorage.sessions.enabled) {
			trackerTypes.add(PayloadType.SessionBegin);
			trackerTypes.add(PayloadType.SessionEnd);
		}
		if (!configStorage.push.enabled) {
			trackerTypes.add(PayloadType.PushTokenAdd);
			trackerTypes.add(PayloadType.PushTokenRemove);
		}
		if (!configStorage.install.updatesEnabled) {
			trackerTypes.add(PayloadType.Update);
		}
		if (!configStorage.attribution.enabled) {
			trackerTypes.add(PayloadType.GetAttribution);
		}
		((PayloadStore) payloadStore).setDisabledPayloadTypes(trackerTypes);
		((PayloadStore) payloadStore).setDenyEventNames(new ArrayList<>(Arrays.asList(configStorage.privacy.denyEventNames)));
		((PayloadStore) payloadStore).setAllowEventNames(new ArrayList<>(Arrays.asList(configStorage.privacy.allowEventNames)));
		
		// Apply basic identity data.
		((PayloadData) ((PayloadStore) payloadStore).getWriter()).setInstallTime(((InstallStorage) ((DataStorage) storage).installStorage()).getInstallTime());
		((PayloadData) ((PayloadStore) payloadStore).getWriter()).setLinkId(((DataStorage) storage).identityStorage().getLinkId());
		((PayloadData) ((PayloadStore) payloadStore).getWriter()).setCustomData(((DataStorage) storage).deviceStorage().getCustomData());
		((PayloadData) ((PayloadStore) payloadStore).getWriter()).setDeviceDetails(((DataStorage) storage).deviceStorage().deviceDetails);
		// Always pull from the device storage.
		((PayloadSettings) ((PayloadStore) payloadStore).getSetter()).setInstallInfo(((DataStorage) storage).deviceStorage().getInstallInfo());
		((PayloadSettings) ((PayloadStore) payloadStore).getSetter()).setDeeplink(((DataStorage) storage).deviceStorage().getDeeplink());
		((PayloadSettings) ((PayloadStore) payloadStore).getSetter()).setIdentityLink(((DataStorage) storage).deviceStorage().getIdentityLink());
		((PayloadSettings) ((PayloadStore) payloadStore).getSetter()).setInstallAttributes(((DataStorage) storage).deviceStorage().getInstallAttributes());
		((PayloadSettings) ((PayloadStore) payloadStore).getSetter()).setAppLimitAdTracking(((DataStorage) storage).deviceStorage().getAppLimitAdTracking());
		// Load basic configuration; a negative delay is passed on as -1.
		final double delaySeconds = configStorage.networking.delaySeconds;
		// A delay of exactly 0.0 is not negative, so it goes through Millis.secondsToMillis
		// instead of becoming -1.
		dataStore.setIntervalMillis(delaySeconds < 0.0 ? -1L : Millis.secondsToMillis(delaySeconds));
		PayloadType.f(configStorage.networking.retryWaits);
		// Apply stored state after all configuration is complete.
		((FlagManager) flagStore).setFlags(new ArrayList<>(Arrays.asList(configStorage.privacy.flags)));
		// Apply flag values.
		final boolean appLimitAdTracking = ((DataStorage) storage).deviceStorage().getAppLimitAdTracking();
		((FlagManager) flagStore).setFlag("_alat", appLimitAdTracking);
		// The config flag list is applied first, so the explicit "_alat" and "_dlat" values set
		// here win over it; the active flags and flagged types are copied to the store only after
		// these changes.
		final boolean deviceLimitAdTracking = ((PayloadSettings) ((PayloadStore) payloadStore).getSetter()).isDeviceLimitAdTracking();
		((FlagManager) flagStore).setFlag("_dlat", deviceLimitAdTracking);
		((PayloadStore) payloadStore).setActiveFlags(((FlagManager) flagStore).getActiveFlags());
		((PayloadStore) payloadStore).setFlaggedPayloadTypes(((FlagManager) flagStore).getFlaggedPayloadTypes());
		final ControllerState state = instance.state;
		// The config-enabled value reaches the controller state through setConfigEnabled here,
		// while onRemoteConfigChanged writes the field directly under the state's monitor.
		final boolean configEnabled = ((FlagManager) flagStore).isConfigEnabled();
		((ControllerStateData) state).setConfigEnabled(configEnabled);
		// Load the initial gdpr state.
		updateGdprState();
		
		// Apply session configuration.
		if (((DataStorage) storage).sessionStorage().hasRemoteConfig()) {
			((PayloadData) ((PayloadStore) payloadStore).getWriter()).setSessionMap(((DataStorage) storage).sessionStorage().getRemoteConfig().general.sessionMap);
		}
		((PayloadStore) payloadStore).setRemoteConfigFresh(((DataStorage) storage).sessionStorage().isRemoteConfigFresh());
	}
	
	/**
	 * Runs entirely under the controller state's monitor. For each kind of value held in the state
	 * it merges that value with storage, queues any follow-up task, and registers this controller
	 * as a listener using remove-then-add so it appears at most once.
	 */
	@WorkerThread
	public final void restoreState() {
		final ControllerState state = instance.state;
		synchronized (state) {
			// Identity.
			// Apply updated custom identifiers as needed.
			final DeviceStorage deviceStorage = ((DataStorage) storage).deviceStorage();
			final JsonMap customIdentifiers;
			synchronized (deviceStorage) {
				// Works on a copy so the stored map is only replaced, together with its preference
				// entry, when the state actually holds identifiers.
				customIdentifiers = deviceStorage.customIdentifiers.copy();
			}
			final ControllerStateData stateData = (ControllerStateData) state;
			if (stateData.getCustomIdentifiers().isSet()) {
				customIdentifiers.join(stateData.getCustomIdentifiers().get());
				final DeviceStorage updatedStorage = ((DataStorage) storage).deviceStorage();
				synchronized (updatedStorage) {
					updatedStorage.customIdentifiers = customIdentifiers;
					((PreferenceStore) updatedStorage.preferences).putJson("install.custom_device_identifiers", customIdentifiers);
				}
			}
			// Clearing before joining leaves the pending value holding exactly the merged
			// identifiers.
			final PendingValue identifiers = stateData.getCustomIdentifiers();
			synchronized (identifiers) {
				identifiers.values.clear();
				identifiers.values.join(customIdentifiers);
			}
			final PendingValue identifierListeners = stateData.getCustomIdentifiers();
			identifierListeners.listeners.remove(this);
			identifierListeners.listeners.add(this);
			
			// Queue an update when the requested value differs from the stored one.
			final boolean appLimitAdTracking = ((DataStorage) storage).deviceStorage().getAppLimitAdTracking();
			// An update is queued only when the state has a requested value that differs from
			// storage; for example, stored false with requested true queues a SessionStateTask
			// carrying true. With nothing requested, the state takes the stored value instead.
			if (stateData.hasAppLimitAdTracking() && stateData.getAppLimitAdTracking() != appLimitAdTracking) {
				final Task2 starter = SessionStateTask.create(this, storage, instance, payloadStore, pipeline, stateData.getAppLimitAdTracking());
				sessionQueue.offer(starter);
			} else {
				stateData.setAppLimitAdTracking(appLimitAdTracking);
			}
			stateData.appLimitAdTrackingListeners.remove(this);
			stateData.appLimitAdTrackingListeners.add(this);
			
			// Custom data.
			final JsonMap customDataSource = ((DataStorage) storage).deviceStorage().getCustomData();
			
			if (stateData.getCustomData().isSet()) {
				final JsonMap wins = stateData.getCustomData().get();
				
				// Only changed values require processing.
				final JsonMap processed = customDataSource.changes(wins);
				customDataSource.join(wins);
				
				final Iterator<String> custom = processed.keys().iterator();
				while (custom.hasNext()) {
					final String key = custom.next();
					
					// A key whose value getString does not return as a string gives null and is
					// skipped, so no task is queued for it.
					final String value = processed.getString(key, null);
					
					if (value == null) {
						continue;
					}
					
					final Task2 starter = new CustomDataTask(this, storage, instance, payloadStore, pipeline, key, value);
					customDataQueue.offer(starter);
				}
			}
			// The state is left holding the merged custom data, whether or not pending values were
			// present.
			stateData.getCustomData().set(customDataSource);
			final PendingValue customDataListeners = stateData.getCustomData();
			customDataListeners.listeners.remove(this);
			customDataListeners.listeners.add(this);
			
			// Persistent data values.
			if (stateData.getPersistentData().isSet()) {
				((PayloadData) ((PayloadStore) payloadStore).getWriter()).setPersistentData(stateData.getPersistentData().get());
			}
			final PendingValue persistentListeners = stateData.getPersistentData();
			persistentListeners.listeners.remove(this);
			persistentListeners.listeners.add(this);
			
			// Flags.
			final Iterator<PendingFlag> flags = stateData.getPendingFlags().iterator();
			while (flags.hasNext()) {
				final PendingFlag flag = flags.next();
				((FlagManager) flagStore).applyPendingFlag(flag);
			}
			final Iterator<Map.Entry<String, Boolean>> flagStates = stateData.getFlagStates().entrySet().iterator();
			while (flagStates.hasNext()) {
				final Map.Entry<String, Boolean> flagState = flagStates.next();
				final boolean flagValue = flagState.getValue();
				((FlagManager) flagStore).setFlag(flagState.getKey(), flagValue);
			}
			stateData.flagListeners.remove(this);
			stateData.flagListeners.add(this);
			
			// Install.
			final boolean isFreshInstall = ((InstallStorage) ((DataStorage) storage).installStorage()).isFreshInstall();
			final InstallStorageApi installStorageApi = ((DataStorage) storage).installStorage();
			// The fresh-install value is stored as true only for an instant app whose
			// instantAppInstall is set; for any other app it is stored as false.
			final boolean instantAppInstall = instance.isInstantApp() && instance.instantAppInstall;
			((InstallStorage) installStorageApi).setFreshInstall(instantAppInstall);
			// An instant app that was a fresh install but does not have instantAppInstall set gets
			// its last install time reset to 0 and its last event replaced by an empty one.
			if (instance.isInstantApp() && isFreshInstall && !instance.instantAppInstall) {
				((DataStorage) storage).deviceStorage().setLastInstallTime(0L);
				((DataStorage) storage).deviceStorage().setLastEvent(new EmptyPayloadEvent());
			}
			stateData.installListeners.remove(this);
			stateData.installListeners.add(this);
			
			// GDPR.
			if (stateData.getConsentState() != ConsentState.NOT_ANSWERED) {
				((DataStorage) storage).consentStorage().setState(stateData.getConsentState());
				((DataStorage) storage).consentStorage().setTimestamp(System.currentTimeMillis());
			}
			// After a possible write, the state takes the value back from storage, so a state left
			// at NOT_ANSWERED ends up holding whatever consent was stored before.
			final ConsentState consentState = ((DataStorage) storage).consentStorage().getState();
			stateData.setConsentState(consentState);
			stateData.consentListeners.remove(this);
			stateData.consentListeners.add(this);
		}
	}
	
	/**
	 * Each queue is tried independently and in this fixed order; a queue that cannot start its
	 * head does not block the ones after it.
	 */
	@WorkerThread
	public final void startQueuedTasks() {
		startNextTask(installQueue);
		startNextTask(identityQueue);
		startNextTask(eventQueue);
		startNextTask(sessionQueue);
		startNextTask(customDataQueue);
		startNextTask(gdprQueue);
		startNextTask(attributionQueue);
	}
	
	@WorkerThread
	public final void runSessionStart() {
		// The counters are only adjusted when the session task is not already started; either way
		// the session task is posted below.
		if (!sessionTask.isStarted()) {
			final PayloadType type = PayloadType.j;
			final SessionStorage countStorage = ((DataStorage) storage).sessionStorage();
			final int sessionCount;
			synchronized (countStorage) {
				sessionCount = countStorage.sessionCount;
			}
			final SessionStorage dayStorage = ((DataStorage) storage).sessionStorage();
			final int sessionDayCount;
			synchronized (dayStorage) {
				sessionDayCount = dayStorage.sessionDayCount;
			}
			final SessionStorage activeStorage = ((DataStorage) storage).sessionStorage();
			final boolean sessionActive;
			synchronized (activeStorage) {
				sessionActive = activeStorage.sessionActive;
			}
			// The three stored values are copied into type.g, type.h and type.i and then adjusted
			// under type's monitor.
			synchronized (type) {
				type.g = sessionCount;
				type.h = sessionDayCount;
				type.i = sessionActive;
				
				// Today's date in UTC.
				final Date date = new Date(System.currentTimeMillis());
				// Today's date is formatted as yyyyMMdd in UTC and parsed as an int, with 0 passed
				// to Formatting.parseInt as the second argument.
				final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
				dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
				final String dateString = dateFormat.format(date);
				final int formattedDate = Formatting.parseInt(dateString, 0);
				
				// Falls back to a new SessionTable when type.d is null.
				final SessionTable sessionTable = type.d != null ? type.d : new SessionTable();
				final SessionEntry sessionEntry = sessionTable.getEntry(formattedDate);
				// No entry for today.
				if (sessionEntry == null) {
					// Without an entry for today, all three values are reset to 0, 0 and false.
					type.g = 0;
					type.h = 0;
					type.i = false;
				}
				else {
					// If the total session count was changed, let's reset today to start at zero.
					final int entryCount = sessionEntry.getSessionCount();
					// For example, a stored count of 5 against an entry count of 3 gives g = 3, h
					// = 0 and i = false.
					if (sessionCount != entryCount) {
						type.g = entryCount;
						type.h = 0;
						type.i = false;
					}
					
					// Reset an out-of-range day index.
					if (type.h >= sessionEntry.getDays().length) {
						type.h = 0;
					}
				}
			}
			// The adjusted values are written back to session storage one at a time, each read
			// from type under its monitor.
			final SessionStorage countTarget = ((DataStorage) storage).sessionStorage();
			final int updatedCount;
			synchronized (type) {
				updatedCount = type.g;
			}
			countTarget.setSessionCount(updatedCount);
			final SessionStorage dayTarget = ((DataStorage) storage).sessionStorage();
			final int updatedDayCount;
			synchronized (type) {
				updatedDayCount = type.h;
			}
			dayTarget.setSessionDayCount(updatedDayCount);
			final SessionStorage activeTarget = ((DataStorage) storage).sessionStorage();
			final boolean updatedActive;
			synchronized (type) {
				updatedActive = type.i;
			}
			activeTarget.setSessionActive(updatedActive);
		}
		
		// Runs on every call, even when the counters were not touched because the session task had
		// already started.
		postTask(sessionTask);
	}
	
	@WorkerThread
	public synchronized void trackEvent(@NonNull final String eventName, final long createdMillis, @NonNull final ThreadSafe data) {
		throw null;
	}
	
	@WorkerThread
	public synchronized void enqueueEvent(@NonNull final TrackerEvent event) {
		// The event goes to the tail of the event queue; it starts now only if it is the head and
		// storage is connected.
		final Task2 task = new EnqueueTask(this, storage, instance, payloadStore, pipeline, event);
		
		eventQueue.offer(task);
		startNextTask(eventQueue);
	}
	
	@WorkerThread
	public synchronized void setDeviceIdentifiers(@NonNull final JsonMap deviceIdentifiers) {
		final DeviceStorage deviceStorage = ((DataStorage) storage).deviceStorage();
		final JsonMap currentIdentifiers;
		synchronized (deviceStorage) {
			currentIdentifiers = deviceStorage.deviceIdentifiers;
		}
		// Merges into a copy of the stored identifiers, then saves the whole merged map through
		// setDeviceIdentifiers.
		final JsonMap oldIdentifiers = currentIdentifiers.copy();
		oldIdentifiers.join(deviceIdentifiers);
		((DataStorage) storage).deviceStorage().setDeviceIdentifiers(oldIdentifiers);
	}
	
	@WorkerThread
	public synchronized void setRemoteData(@NonNull final JsonMap remoteData) {
		final IdentityStorage identityStorage = ((DataStorage) storage).identityStorage();
		final JsonMap currentData;
		synchronized (identityStorage) {
			currentData = identityStorage.data;
		}
		// Same copy-then-join pattern as the device identifiers, applied to the identity data.
		final JsonMap data = currentData.copy();
		data.join(remoteData);
		((DataStorage) storage).identityStorage().setData(data);
	}
	
	/**
	 * After this call storage delivers its connection callbacks to this controller.
	 */
	public synchronized void registerConnectionListener() {
		((ConnectionSource) storage).addConnectionListener(this);
	}
	
	@Override
	@WorkerThread
	public synchronized void onActivityResumed(@NonNull final Activity activity) {
	}
	
	/**
	 * Additions to any of the six storage queues reach onQueueChanged and so checkSession. The
	 * flag and activity listener lists use remove-then-add, but the queue listeners are added
	 * without a prior remove.
	 */
	@WorkerThread
	public synchronized void registerListeners() {
		// Listen to the storage queues.
		((DataStorage) storage).eventQueue().addChangedListener(this);
		((DataStorage) storage).updateQueue().addChangedListener(this);
		((DataStorage) storage).identityLinkQueue().addChangedListener(this);
		((DataStorage) storage).tokenQueue().addChangedListener(this);
		((DataStorage) storage).sessionEventQueue().addChangedListener(this);
		((DataStorage) storage).clickQueue().addChangedListener(this);
		
		// Listen for updates to flags.
		final FlagManager flagManager = (FlagManager) flagStore;
		flagManager.listeners.remove(this);
		flagManager.listeners.add(this);
		// Listen for activity events.
		final ActivityLifecycleMonitor monitor = (ActivityLifecycleMonitor) lifecycleMonitor;
		monitor.listeners.remove(this);
		monitor.listeners.add(this);
	}
}
