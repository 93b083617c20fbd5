/*
 * Defines a Binder interface with four calls and the plumbing to carry them between processes.
 * Stub is the receiving side: it tags itself with DESCRIPTOR and onTransact maps each transaction
 * code to the matching method. Proxy is the sending side: it writes the descriptor token and any
 * argument into a Parcel, transacts synchronously and reads back an exception. asInterface returns
 * the local object when the binder lives in this process and a Proxy otherwise; Default supplies
 * do-nothing methods.
 */
package ixdevik.micosocket.sdk.push.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IExchange extends IInterface {

    /**
     * Written as the interface token by every Proxy call and checked by enforceInterface in
     * onTransact, so both sides must use the same string.
     */
    String DESCRIPTOR = "ixdevik.micosocket.sdk.push.aidl.IExchange";

    void echoMain() throws android.os.RemoteException;

    void echoPush() throws android.os.RemoteException;

    void uploadPushDurtion(int startTime) throws  RemoteException;

    void unBindMain() throws  RemoteException;

    //stub
    abstract class Stub extends Binder implements IExchange {

        /**
         * Codes 1 to 4 must stay identical between Proxy and onTransact; 1 equals
         * IBinder.FIRST_CALL_TRANSACTION.
         */
        static final int TRANSACTION_echoMain = 0x01;

        static final int TRANSACTION_echoPush = 0x02;

        static final int TRANSACTION_uploadPushDurtion = 0x03;

        static final int TRANSACTION_unBindMain = 0x04;

        public Stub(){
            // Attaching makes queryLocalInterface on this binder return this object, which is what
            // lets asInterface skip Parcels in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null; a binder whose local interface is an IExchange is returned as
         * is; any other, such as one from another process, is wrapped in a new Proxy.
         */
        public static IExchange asInterface(IBinder binder){
            if(null == binder){
                return null;
            }
            IInterface looperInterface = binder.queryLocalInterface(DESCRIPTOR);
            if(null != looperInterface && (looperInterface instanceof IExchange)){
                return ((IExchange) looperInterface);
            }else{
                return new Proxy(binder);
            }
        }

        /**
         * Accepts one default: the first non-null impl is stored and true returned; null before
         * any is set returns false; once set, every further call throws, even with the same impl
         * or null.
         */
        public static boolean setDefaultImpl(IExchange impl){
            if(Proxy.sDefaultImpl == null && impl != null){
                Proxy.sDefaultImpl = impl;
                return true;
            }else if(Proxy.sDefaultImpl != null){
                throw new IllegalStateException("setDefaultImpl() called twice");
            }else{
                return false;
            }
        }

        public static IExchange getDefaultImpl(){
            return Proxy.sDefaultImpl;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {

                // INTERFACE_TRANSACTION is answered with the descriptor and no token check; codes
                // not listed go to Binder.onTransact.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;

                case TRANSACTION_echoMain: {
                    data.enforceInterface(DESCRIPTOR);
                    this.echoMain();
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_echoPush: {
                    data.enforceInterface(DESCRIPTOR);
                    this.echoPush();
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_uploadPushDurtion: {
                    data.enforceInterface(DESCRIPTOR);
                    // The int is read right after the token, the order in which uploadPushDurtion
                    // in Proxy wrote it.
                    this.uploadPushDurtion(data.readInt());
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_unBindMain: {
                    data.enforceInterface(DESCRIPTOR);
                    this.unBindMain();
                    reply.writeNoException();
                    return true;
                }

                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements IExchange {

            /**
             * Static and shared by all Proxy instances; set only through Stub.setDefaultImpl.
             */
            public static IExchange sDefaultImpl;

            private IBinder mRemote;

            Proxy(IBinder binder) {
                mRemote = binder;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void echoMain() throws android.os.RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 makes the call synchronous; when transact returns false and a
                    // default impl is set, the call goes to that impl instead, otherwise
                    // readException rethrows any exception the remote side wrote.
                    boolean status = mRemote.transact(TRANSACTION_echoMain, data, reply, 0);
                    if (!status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().echoMain();
                        return;
                    }
                    reply.readException();
                } finally {
                    // Both Parcels are recycled on every exit, including the early return and a
                    // thrown exception.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void echoPush() throws android.os.RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean status = mRemote.transact(TRANSACTION_echoPush, data, reply, 0);
                    if (!status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().echoPush();
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void uploadPushDurtion(int startTime) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The argument follows the token; for startTime 42 the Parcel holds the token
                    // then 42, which onTransact reads back with readInt.
                    data.writeInt(startTime);
                    boolean status = mRemote.transact(TRANSACTION_uploadPushDurtion, data, reply, 0);
                    if (!status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().uploadPushDurtion(startTime);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unBindMain() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean status = mRemote.transact(TRANSACTION_unBindMain, data, reply, 0);
                    if (!status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().unBindMain();
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Every method does nothing and asBinder returns null, so it has no Binder to send across
     * processes.
     */
    class Default implements IExchange {

        @Override
        public void echoMain() throws RemoteException {

        }

        @Override
        public void echoPush() throws RemoteException {

        }

        @Override
        public void uploadPushDurtion(int startTime) throws RemoteException {

        }

        @Override
        public void unBindMain() throws RemoteException {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
