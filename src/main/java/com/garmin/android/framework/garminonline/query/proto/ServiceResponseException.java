/*
 * Exception for a failing protobuf service status. Each constructor stores the status's enum
 * number as the QueryException error code, optionally with a message and a cause, and
 * getServiceStatus turns that code back into the enum.
 */
package com.garmin.android.framework.garminonline.query.proto;

import com.garmin.android.framework.garminonline.query.QueryException;
import com.garmin.proto.generated.ResponseTypesProto;

public class ServiceResponseException extends QueryException {
    public ServiceResponseException(final ResponseTypesProto.ServiceStatus statusCode) {
        super(statusCode.getNumber());
    }

    public ServiceResponseException(String detailedMessage, final ResponseTypesProto.ServiceStatus statusCode) {
        super(detailedMessage, statusCode.getNumber());
    }

    public ServiceResponseException(Throwable throwable, final ResponseTypesProto.ServiceStatus statusCode) {
        super(throwable, statusCode.getNumber());
    }

    public ServiceResponseException(String detailedMessage, Throwable throwable, final ResponseTypesProto.ServiceStatus statusCode) {
        super(detailedMessage, throwable, statusCode.getNumber());
    }

    /**
     * Get the status code from the server as a protobuf
     * 
     * @return The error code from the server as a protobuf enumerated type
     */
    public ResponseTypesProto.ServiceStatus getServiceStatus() {
        // For a code that was set from a ServiceStatus, this yields the same constant; protobuf's
        // valueOf returns null for a number that matches no constant.
        return ResponseTypesProto.ServiceStatus.valueOf(getErrorCode());
    }

}
