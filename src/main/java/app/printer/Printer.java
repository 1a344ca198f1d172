/*
 * Defines the public printer API: adapter, connection, copy, progress and print-status enums,
 * listener callbacks, and the value types that describe a printer. PrinterAddress identifies a
 * printer by connection type plus a MAC compared without regard to case. PrinterNfcInfo builds
 * printer details from the first NDEF record of an NFC intent and converts them to a
 * PrinterAddress. PrinterDiscovery builds address lists from the bonded devices that
 * BluetoothUtils reports, and it hands out BluetoothPrinter's instance as the implementation of
 * the abstract operations.
 */
package app.printer;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.support.IntValue;
import app.support.TextUtil;
import bluetooth.BluetoothUtils;

public interface Printer
{

    public static enum AdapterEvent
    {

        AdapterEnabling, AdapterEnabled, AdapterDisabled, DeviceBonding, DeviceBonded, DeviceUnbonded
    }

    public static enum ConnectionState
    {

        /**
         * code groups the states into three levels: 0 for Disconnected, 1 for Connecting, and 2
         * shared by Connected, Connected2, Printing and Working, so a comparison of codes cannot
         * tell those four apart.
         */
        Connecting(1), Connected(2), Connected2(2), Printing(2), Working(2), Disconnected(0);

        public final int getCode()
        {
            return code;
        }
        private final int code;
        
        private ConnectionState(int code)
        {
            this.code = code;
        }
    }

    public static enum ConnectionType
    {

        SPP, BLE, DUAL, WiFi;
        /**
         * True only for SPP, BLE and DUAL. WiFi falls to the default branch and null is rejected
         * first, so both give false.
         */
        public static boolean isSupportedType(ConnectionType type)
        {

            if(type == null)
                return false;
            switch(type){
                default:
                    return false;

                case SPP:
                case BLE:
                case DUAL:
                    break;

            }
            return true;
        }

    }

    public static enum CopyStage
    {

        Connected, StartCopy, DataEnded, Success, Failed
    }

    public static interface BytesListener extends ProgressListener
    {

        public abstract void onBytes(byte bytes[]);
    }

    public static interface ProgressListener
    {

        public abstract void onProgress(ProgressStage stage, Object data);
    }

    public static interface PrinterListener
    {

        // 打印进度
        public abstract void onPrintProgress(PrinterAddress address, Object target, CopyStage stage, Object detail);

        // 连接状态     
        public abstract void onStateChange(PrinterAddress address, ConnectionState state);
        
        // 收到打印机nfc数据
        public abstract void onPrinterDiscovery(PrinterAddress address, PrinterNfcInfo info);

        // 适配器事件
        public abstract void onProgressInfo(AdapterEvent event, Object data);
    }
	/**
	 * Immutable printer details. fromIntent fills only type, name, address, address type, DPI and
	 * width; it leaves the version, manufacturer, series and internal-name strings null and the
	 * three flag fields at 0.
	 */
	public static class PrinterNfcInfo implements Cloneable{
		public final int deviceType;
		public final String deviceName;
		public final String deviceVersion;
		public final String softwareVersion;
		public final String deviceAddress;
		public final int deviceAddrType;
		public final int deviceDPI;
		public final int deviceWidth;
		public final String manufacturer;
		public final String seriesName;
		public final String devIntName;
		public final int peripheralFlags;
		public final int hardwareFlags;
		public final int softwareFlags;

		protected PrinterNfcInfo(int deviceType, String deviceName, String deviceVersion, String softwareVersion ,
				 String deviceAddress , int deviceAddrType , int deviceDPI , int deviceWidth , String manufacturer ,
				 String seriesName , String devIntName , int peripheralFlags , int hardwareFlags, int softwareFlags){
			this.deviceType = deviceType;
			this.deviceName = deviceName;
			this.deviceVersion = deviceVersion;
			this.softwareVersion = softwareVersion;
			this.deviceAddress = deviceAddress;
			this.deviceAddrType = deviceAddrType;
			this.deviceDPI = deviceDPI;
			this.deviceWidth = deviceWidth;
			this.manufacturer = manufacturer;
			this.seriesName = seriesName;
			this.devIntName = devIntName;
			this.peripheralFlags = peripheralFlags;
			this.hardwareFlags = hardwareFlags;
			this.softwareFlags = softwareFlags;
		}
		
		/**
		 * Returns null for a null intent, a missing or empty NDEF extra, a null first message, or
		 * a payload that fails any of the framing checks below. Only the first record of the first
		 * message is read.
		 */
		public static PrinterNfcInfo fromIntent(Intent intent){
			if(intent == null)
				return null;
			Parcelable parcelables[] = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
	    	if (parcelables != null && parcelables.length > 0){
	    		Parcelable parcelable = parcelables[0];
	    		if(parcelable == null)
	    			return null;
	            NdefMessage ndefmessage = (NdefMessage)parcelable;
	            NdefRecord ndefrecord = ndefmessage.getRecords()[0];
	            byte[] msg = ndefrecord.getPayload();
	            
	            //解析nfc 数据（包括蓝牙地址,产品名称等）
	            if (msg != null && msg.length >= 9 && msg[0] == -86 && msg[-1 + msg.length] == -69) {
	                // The payload must be at least 9 bytes long and have fixed marker values in
	                // its first and last bytes. Byte 1, read unsigned, must equal the total length
	                // minus 3, so a 30-byte payload needs 27 there.
	                if ((255 & msg[1]) == -3 + msg.length)
	                {
	                    // The name starts at offset 24, so a payload of 25 bytes or fewer is
	                    // rejected even when the framing checks pass.
	                    if (msg.length <= 25)
	                      return null;
	                    // TextUtil.readString gets start 24 and end length-1, which is the index
	                    // of the closing marker byte.
	                    String devName = TextUtil.readString(msg, 24, -1 + msg.length);
	                    // The six address bytes sit at offsets 2 to 7 in reverse order: byte 7
	                    // becomes the first hex pair and byte 2 the last. Each byte is masked with
	                    // 255, so a negative byte still prints as two uppercase hex digits.
	                    String devAddr = String.format("%02X:%02X:%02X:%02X:%02X:%02X", new Object[] {
	                        Integer.valueOf(255 & msg[7]), Integer.valueOf(255 & msg[6]), Integer.valueOf(255 & msg[5]), Integer.valueOf(255 & msg[4]), Integer.valueOf(255 & msg[3]), Integer.valueOf(255 & msg[2])
	                    });
	                    // Type and address type are single unsigned bytes at offsets 10 and 15.
	                    // DPI and width each come from a byte pair, 11-12 and 13-14, combined by
	                    // IntValue.combineBytes.
	                    int deviceType = 255 & msg[10];
	                    int deviceDPI = IntValue.combineBytes(msg[11], msg[12]);
	                    int deviceWidth = IntValue.combineBytes(msg[13], msg[14]);
	                    int deviceAddrType = 255 & msg[15];
	                


	                    return new PrinterNfcInfo(deviceType, devName, null, null, devAddr, deviceAddrType,
	                    		deviceDPI, deviceWidth, null, null, null, 0, 0,0);
	                }
	                
	            }
	    	}
			return null;
		}
		

		@Override
		public PrinterNfcInfo clone(){
			try {
				return (PrinterNfcInfo)super.clone();
			} catch (CloneNotSupportedException e) {
				e.printStackTrace();
				return null;
			}
		}

		/**
		 * A non-PrinterNfcInfo argument makes the cast throw; the exception is caught and reported
		 * as not equal. Otherwise every field is compared, with strings compared null-safely.
		 */
		@Override
		public boolean equals(Object obj) {
			if(this == obj)
				return true;
			if(obj == null)
				return false;
			try {
				PrinterNfcInfo info = (PrinterNfcInfo)obj;
				if(this.deviceAddrType != info.deviceAddrType)
					return false;
				if(!TextUtil.equalsNullSafe(this.deviceName, info.deviceName))
					return false;
				if(!TextUtils.equals(this.deviceVersion, info.deviceVersion))
					return false;
				if(!TextUtils.equals(this.softwareVersion, info.softwareVersion))
					return false;
				if(!TextUtil.equalsNullSafe(this.deviceAddress, info.deviceAddress))
					return false;
				if(this.deviceDPI != info.deviceDPI)
					return false;
				if(this.deviceType != info.deviceType)
					return false;
				if(this.deviceWidth != info.deviceWidth)
					return false;
				if(!TextUtils.equals(this.manufacturer, info.manufacturer))
					return false;
				if(!TextUtils.equals(this.seriesName, info.seriesName))
					return false;
				if(!TextUtils.equals(this.devIntName, info.devIntName))
					return false;
				if(this.peripheralFlags != info.peripheralFlags)
					return false;
				if(this.hardwareFlags != info.hardwareFlags)
					return false;
				if(this.softwareFlags != info.softwareFlags)
					return false;
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
			return true;
		}
		
		/**
		 * Hashes a subset of the fields that equals compares, leaving out deviceName and
		 * deviceAddress, so objects that are equal always hash the same.
		 */
		@Override
		public int hashCode() {
			return Arrays.hashCode(new Object[] {deviceType, deviceAddrType, deviceDPI, deviceWidth,
					deviceVersion, softwareVersion, manufacturer, seriesName, devIntName,
					peripheralFlags, hardwareFlags, softwareFlags});
		}

		/**
		 * The address type goes through ConnectionTypeUtil.fromCode, so for example 0x14 gives BLE
		 * and 0x10 gives SPP.
		 */
		public PrinterAddress toPrinterAddress(){
			return new PrinterAddress(deviceName, deviceAddress, ExtendedPrinter.ConnectionTypeUtil.fromCode(deviceAddrType));
		}
		
		
		@SuppressLint("DefaultLocale")
		@Override
		public String toString() {
			return "PrinterNfcInfo " +
					"[deviceType=" + deviceType +
					", deviceName=" + deviceName +
					", deviceVersion=" + deviceVersion +
					", softwareVersion=" + softwareVersion +
					", deviceAddress=" + deviceAddress +
					", deviceAddrType=" + deviceAddrType +
					", deviceDPI=" + deviceDPI +
					", deviceWidth=" + deviceWidth +
					", manufacturer=" + manufacturer +
					", seriesName=" + seriesName +
					", devIntName=" + devIntName +
					", peripheralFlags=" + peripheralFlags +
					", hardwareFlags=" + hardwareFlags +
					", softwareFlags=" + softwareFlags + "]";
		}
		
	}

    /**
     * Identifies a printer by connection type and MAC; shownName is carried along but is ignored
     * by equals and hashCode.
     */
    public static class PrinterAddress
        implements Cloneable
    {

        public final ConnectionType addressType;
        public final String macAddress;
        public final String shownName;

        /**
         * All fields are final and hold an enum or Strings, so the shallow copy made by
         * Object.clone cannot be changed through either object.
         */
        public PrinterAddress clone()
        {
            PrinterAddress copy;
            try
            {
                copy = (PrinterAddress)super.clone();
            }
            catch(CloneNotSupportedException e)
            {
                e.printStackTrace();
                return null;
            }
            return copy;
        }

        /**
         * A String argument is treated as a bare MAC and matched through matchesName, ignoring the
         * type. A PrinterAddress argument must have the same addressType and a MAC equal ignoring
         * case. So two addresses that differ only in name and MAC letter case are equal, but the
         * same MAC as SPP and as BLE is not.
         */
        public boolean equals(Object obj)
        {
            boolean matches;
            if(this == obj)
            	return true;
            if(obj == null){
            	return false;
            }
            try {

	            if(!(obj instanceof PrinterAddress))
	            	if(!(obj instanceof String)){
	            		return false;
	            	} else{
	            		String mac = (String)obj;
	    				matches = matchesName(mac);
	            	}
	            else{
	            	//判断是否为同一种连接类型
	        		PrinterAddress other = (PrinterAddress)obj;
	    			if(addressType != other.addressType){
	    				return false;
	    			}
	    			matches = matchesName(other.macAddress);
	            }
            } catch(Exception e) {
            	e.printStackTrace();
            	matches = false;
            }
            return matches;
        }

        /**
         * Folds each MAC character to lower case, so hashes agree with the case-insensitive MAC
         * comparison in equals. A null type adds 0 and a null MAC adds nothing. For example, a
         * null type with MAC "A" gives 31*0 + 'a' = 97, the same as MAC "a".
         */
        public int hashCode()
        {
            int h = addressType == null ? 0 : addressType.hashCode();
            if(macAddress != null)
                for(int i = 0; i < macAddress.length(); i++)
                    h = 31 * h + Character.toLowerCase(Character.toUpperCase(macAddress.charAt(i)));
            return h;
        }

        public PrinterAddress(String shownName, String mac, ConnectionType type)
        {
            super();
            macAddress = mac;
            addressType = type;
            this.shownName =shownName;
        }

        /**
         * Builds an address without a display name; shownName stays null.
         */
        public PrinterAddress(String macAddress, ConnectionType addressType)
        {
            this(null, macAddress, addressType);
        }

        /**
         * Keeps the name and type of the given address but takes mac as the MAC.
         */
        public PrinterAddress(PrinterAddress address, String mac)
        {
            this(address.shownName, mac, address.addressType);
        }
        
        /**
         * False for a null or empty MAC.
         */
        public boolean hasAddress(){
        	return !TextUtils.isEmpty(macAddress);
        }
        
        /**
         * mac is compared with macAddress ignoring case; null or empty mac never matches.
         */
        public boolean matchesName(String mac){
        	if(TextUtils.isEmpty(mac))
    			return false;
	    	else
	    		return mac.equalsIgnoreCase(macAddress);
        }

        public String toString()
        {
            return (new StringBuilder("PrinterAddress [shownName=")).append(shownName).append(", macAddress=").append(macAddress).append(", addressType=").append(addressType).append("]").toString();
        }
    }

    public static enum PrintStatus
    {

    	OK, //正常
    	IsPrinting, //正在打印
    	IsRotating,
    	VolTooLow,
    	VolTooHigh,
    	TphNotFound,
    	TphTooHot,
    	TphTooCold,
    	TphOpened,
    	CoverOpened,
    	No_Paper, //缺纸
    	No_Ribbon, //缺碳带
    	Unmatched_Ribbon, //碳带不匹配
    	Usedup_Ribbon, //碳带用完
    	Usedup_Ribbon2, //碳带用完
    	Cancelled,
    	Disconnected,
    	Timeout, 
    	Other, //其它
    }

    public static enum ProgressStage
    {

    	Start, Success,Success2, Failed, Cancelled, Timeout, Info
    }

	/**
	 * Looks up printers among the devices BluetoothUtils reports as bonded and supported. Each
	 * result takes its name and transport from the device name and its MAC from getAddressSafe.
	 */
	public static class PrinterDiscovery {
		
		/**
		 * The name is split into tokens by TextUtil.distinctTokens. A null device set gives an
		 * empty list, never null.
		 */
		public static List<PrinterAddress> findPrinters(String name){
			List<String> lst = TextUtil.distinctTokens(name);
			Set<BluetoothDevice> set = BluetoothUtils.getBondedSupportedDevices();
			List<PrinterAddress> retLst = new ArrayList<>();
			if(set != null){
				for(BluetoothDevice d:set){
					// With no tokens, every bonded supported device is added. Otherwise a device
					// is kept when any token equals, ignoring case, its full name or its name
					// after stripSuffix.
					if(lst!=null && lst.size() >0){
						String strip = BluetoothUtils.stripSuffix(d.getName());
						for(String s:lst){
							
							if(s.equalsIgnoreCase(strip) || s.equalsIgnoreCase(d.getName()) ){
								retLst.add(new PrinterAddress(d.getName(), BluetoothUtils.getAddressSafe(d), BluetoothUtils.getTransport(d.getName())));
								// Stops at the first matching token, so a device matched by
								// several tokens is added only once.
								break;
							}
						}
					}else{
						retLst.add(new PrinterAddress(d.getName(), BluetoothUtils.getAddressSafe(d), BluetoothUtils.getTransport(d.getName())));
					}
				}
			}
			return retLst;
		}
		/**
		 * Returns the first device in the set's iteration order, or null when the set is null or
		 * empty; which device comes first depends on the Set implementation returned.
		 */
		public static PrinterAddress findFirstPrinter(){
			Set<BluetoothDevice> set = BluetoothUtils.getBondedSupportedDevices();
			if(set != null && set.size() > 0){
				Iterator<BluetoothDevice> itor = set.iterator();
				if(itor.hasNext()){
					BluetoothDevice d = itor.next(); {
						return new PrinterAddress(d.getName(), BluetoothUtils.getAddressSafe(d), BluetoothUtils.getTransport(d.getName()));
					}
				}
			}
			return null;
		}
		
		/**
		 * Passes a null name to findPrinters, which takes its no-token branch when distinctTokens
		 * yields null or an empty list for it.
		 */
		public static List<PrinterAddress> findAllPrinters(){
			return findPrinters(null);
		}

		public static Printer getDefaultPrinter(){
        	return BluetoothPrinter.getInstance();
        }
		
	}

	public abstract boolean initialize(Context context, PrinterListener listener);

	public abstract boolean isConnected();

	public abstract boolean connectToAddress(String macAddress);

	public abstract boolean connectWithProgress(String macAddress, ProgressListener progressListener);


	public abstract boolean reconnect();
	
	public abstract boolean connectToPrinter(PrinterAddress address);


	public abstract boolean printPage(BitmapSource pages, Bundle params);
	
	public abstract boolean bondDevice(PrinterAddress address);
	
	public abstract void cancel();
	
	public abstract void disconnect();

	public abstract boolean isPrinterAddress(String deviceName);

	public abstract PrinterNfcInfo getNfcInfo();

	public abstract void quit();
	
	public abstract ConnectionState getState();
	
		
}
