/*
 * Runs one of two jobs, chosen by type, on whatever thread executes it. Type 0 casts the four
 * arguments and passes them to EventDispatcher.Worker.dispatch. Any other type treats them as view
 * JSON, button text, a SuggestedEvents owner and a path id, runs the app-event prediction model,
 * stores the result and reports it.
 */
package com.applovin.exoplayer2.dispatch

import com.facebook.appevents.ml.ModelManager
import com.facebook.internal.Utility
import guard.ExceptionGuard
import org.json.JSONObject
import prediction.FeatureExtractor
import prediction.PredictionStore
import prediction.SuggestedEvents
import sdk.AppContextProvider
import java.util.Locale

class DispatchRunnable(
    val viewData: Any,
    val buttonText: Any,
    val owner: Any,
    val pathId: Any,
    val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            0 -> EventDispatcher.Worker.dispatch(
                viewData as EventDispatcher.Worker,
                buttonText as EventDispatcher,
                owner as Callback,
                pathId as Listener
            )

            else -> {
                val viewData = viewData as JSONObject
                val buttonText = buttonText as String
                val owner = owner as SuggestedEvents
                val pathID = pathId as String
                // Returns at once while ExceptionGuard has SuggestedEvents disabled.
                if (ExceptionGuard.isDisabled(SuggestedEvents::class.java)) return
                try {
                    try {
                        val language = Utility.getAppName(AppContextProvider.getContext()).lowercase(Locale.getDefault())
                        val dense = FeatureExtractor.extractFeatures(viewData, language)
                        val buttonInput =
                            FeatureExtractor.buildInput(buttonText, owner.rules, language)
                        // Without dense features nothing is predicted or stored.
                        if (dense == null) return
                        val predictedEvents = ModelManager.predict(
                            ModelManager.Task.MTML_APP_EVENT_PREDICTION,
                            arrayOf(dense),
                            arrayOf(buttonInput)
                        ) ?: return
                        // Only the first prediction is used. It is saved under the path id even
                        // when it is "other", but only other labels are reported.
                        val predictedEvent = predictedEvents[0]
                        PredictionStore.save(pathID, predictedEvent)
                        if (predictedEvent != "other") {
                            SuggestedEvents.report(predictedEvent, buttonText, dense)
                        }
                    } catch (_: Exception) {
                    }
                } catch (throwable: Throwable) {
                    // The inner catch swallows every Exception, so only Errors and other
                    // non-Exception throwables reach ExceptionGuard.
                    ExceptionGuard.handleException(throwable, SuggestedEvents::class.java)
                }
            }
        }

    }
}
