package launchers

/** An activity result launcher, as the backup code names it. */
typealias ResultLauncher = androidx.activity.result.ActivityResultLauncher<Any?>
