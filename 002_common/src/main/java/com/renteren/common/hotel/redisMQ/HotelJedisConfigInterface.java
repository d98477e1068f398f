/*
 * Settings a Redis cache base reads to build its pools: the master and slave addresses, size
 * limits and connection checks.
 */
package com.renteren.common.hotel.redisMQ;

public interface HotelJedisConfigInterface {

	public abstract String getMasterUrl();

	public abstract String getSlaveUrl();

	public abstract int getMaxTotal();

	public abstract int getMaxIdle();

	public abstract int getMinIdle();

	public abstract int getMaxWaitMillis();

	public abstract boolean getTestOnBorrow();

	public abstract boolean getTestOnReturn();

	public abstract boolean getTestWhileIdle();

}
