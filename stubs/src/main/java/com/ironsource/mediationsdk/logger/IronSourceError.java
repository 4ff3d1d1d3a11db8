// Stand-in for the ironSource (LevelPlay) SDK's IronSourceError, named as a parameter type by the
// ironSource ad-unit listener interfaces in ad/unit/callbacks; nothing reads it.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
