// Stands in for the R8-made type of one Play Billing log record (a protobuf message in the library; its class was not kept).
package unnamed;

public interface BillingLogEntry {
}
