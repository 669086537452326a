/*
 * Contract a query relies on: prepare builds the service requests for one transaction, translate
 * turns the matching service responses into a result of type T, and performQuery runs pre-query
 * work.
 */
package com.garmin.android.framework.garminonline.query.proto;

import com.garmin.android.framework.garminonline.query.InvalidRequestException;
import com.garmin.android.framework.garminonline.query.QueryParams;
import com.garmin.proto.generated.RequestTypesProto;
import com.garmin.proto.generated.ResponseTypesProto;

import java.util.List;

public interface ProtoBufDelegate<T> extends QueryParams {
    public List<RequestTypesProto.ServiceRequest> prepare() throws InvalidRequestException;

    public T translate(List<ResponseTypesProto.ServiceResponse> response) throws ServiceResponseException;

    public void performQuery();
}
