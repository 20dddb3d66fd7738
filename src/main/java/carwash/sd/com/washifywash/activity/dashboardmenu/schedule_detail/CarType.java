package carwash.sd.com.washifywash.activity.dashboardmenu.schedule_detail;

/**
 * Car type picked on the schedule detail screen; it decides the surcharge and extra time.
 */
public enum CarType {
  SEDAN, SUV, PICKUP, SMALL_SUV
}
