#!/bin/bash
# Crea con keytool los almacenes de prueba para hablar con el servidor simulado (ServidorSimulado),
# que sustituye al servicio web de declaraciones de la parte 001. Todos llevan la clave "changeit".
#   cliente.p12             certificado del declarante (RSA 2048, CN=99999999R): ficKeyStore de la parte 001
#   servidor.p12            certificado del servidor para localhost (SAN dns:localhost, ip:127.0.0.1)
#   confianza-cliente.p12   almacén de confianza del cliente, con el certificado del servidor
#                           (-Djavax.net.ssl.trustStore=... de la parte 001)
#   confianza-servidor.p12  almacén de confianza del servidor, con el certificado del cliente
# Uso: stubs/certificados.sh [carpeta]   (por defecto stubs/target/certificados)
set -e
DIR="${1:-$(dirname "$0")/target/certificados}"
CLAVE=changeit
mkdir -p "$DIR"
cd "$DIR"
rm -f cliente.p12 servidor.p12 confianza-cliente.p12 confianza-servidor.p12 cliente.cer servidor.cer

keytool -genkeypair -alias cliente -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=99999999R, OU=Pruebas, C=ES" \
	-storetype PKCS12 -keystore cliente.p12 -storepass $CLAVE -keypass $CLAVE
keytool -genkeypair -alias servidor -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=localhost, OU=Pruebas, C=ES" \
	-ext SAN=dns:localhost,ip:127.0.0.1 -storetype PKCS12 -keystore servidor.p12 -storepass $CLAVE -keypass $CLAVE

keytool -exportcert -alias cliente -keystore cliente.p12 -storepass $CLAVE -file cliente.cer
keytool -exportcert -alias servidor -keystore servidor.p12 -storepass $CLAVE -file servidor.cer
keytool -importcert -noprompt -alias servidor -file servidor.cer -storetype PKCS12 -keystore confianza-cliente.p12 -storepass $CLAVE
keytool -importcert -noprompt -alias cliente -file cliente.cer -storetype PKCS12 -keystore confianza-servidor.p12 -storepass $CLAVE
rm -f cliente.cer servidor.cer
echo "Almacenes creados en $(pwd)"
